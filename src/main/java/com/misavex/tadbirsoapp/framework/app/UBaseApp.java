package com.misavex.tadbirsoapp.framework.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.multidex.MultiDex;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.di.component.ApplicationComponent;
import com.misavex.tadbirsoapp.di.component.DaggerApplicationComponent;
import com.misavex.tadbirsoapp.di.module.ApplicationModule;

import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * This class extends from Application and installs MultiDex in attachBaseContext to be able to
 * use multi dex.
 */
public class UBaseApp extends Application {

    /**
     * Process-wide static state: fields filled in onCreate stay null until the Application
     * instance has been created, so early static access sees null.
     */
    private static UBaseApp baseApp;
    private static Context context;

    private static Typeface mEnNumTypeface;
    private static Typeface mFaNumTypeface;

    private static DisplayMetrics displayMetrics;
    private static LayoutInflater layoutInflater;
    private static TransitionInflater transitionInflater;
    private static Handler handler;
    private static Resources mResource;

    private static String BaseUrl  = "https://www.google.com/";
    private static String ApiKey;
    private static String Port;
    private static String DatabaseName;
    private static Map<String, String> mCompaniesConnected = null;
    /**
     * FPId, GroupId and UserId read as 0 until their setters are called.
     */
    private static int FPId;
    private static int GroupId;
    /**
     * getContext returns this activity while it is set; setting it to null makes getContext fall
     * back to the application context.
     */
    private static Activity currentActivity;
    private static Fragment currentFragment;
    private static DrawerLayout mDrawerLayout;
    private static NavigationView mNavigationView;
    private static Toolbar mToolbar;
    private static int UserId;

    public static int getFPId() {
        return FPId;
    }

    public static void setFPId(int FPId) {
        UBaseApp.FPId = FPId;
    }

    public static int getGroupId() {
        return GroupId;
    }

    public static void setGroupId(int groupId) {
        GroupId = groupId;
    }

    private static ApplicationComponent mApplicationComponent;

    public static String getDatabaseName() {
        return DatabaseName;
    }

    public static void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public static Map<String, String> getCompaniesConnected() {
        return mCompaniesConnected;
    }

    public static void setCompaniesConnected(Map<String, String> companiesConnected) {
        mCompaniesConnected = companiesConnected;
    }

    public static DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public static void setDrawerLayout(DrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
    }

    public static NavigationView getNavigationView() {
        return mNavigationView;
    }

    public static void setNavigationView(NavigationView navigationView) {
        mNavigationView = navigationView;
    }

    public static Toolbar getToolbar() {
        return mToolbar;
    }

    public static void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public static int getUserId() {
        return UserId;
    }

    public static void setUserId(int userId) {
        UserId = userId;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes from secondary dex files
        // can be loaded by the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set up the default font used by Calligraphy
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/iranian-sans-mobile-fa-num.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Register the bootstrap icon sets
        TypefaceProvider.registerDefaultIconSets();

        // setUp injection technique
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // The component must be built before inject; injected fields are usable only after this
        // line.
        mApplicationComponent.inject(this);

        // setUp a globally accessible BaseApp
        baseApp = this;

        // setUp a globally accessible AppContext
        context = getApplicationContext();

        // setUp the logging service
        handler = new Handler() {
            @Override
            public void close() throws SecurityException {
                // close handler
            }

            @Override
            public void flush() {
                // flush handler
            }

            @Override
            public void publish(LogRecord record) {
                // publish handler
            }
        };

        // setUp displayMetrics
        displayMetrics = getResources().getDisplayMetrics();

        // setUp layoutInflater (use 'from' to setUp layout inflater)
        layoutInflater = LayoutInflater.from(context);

        // setUp transitionInflater only for versions >= KitKat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below API 19 transitionInflater stays null; inflateTransition repeats this check
            // instead of dereferencing it.
            transitionInflater = TransitionInflater.from(context);
        }

        // setUp two typeface one for Farsi numbers and another for English numbers
        AssetManager assetManager = getAssets();
        // Asset paths come from string resources. createFromAsset throws if the font file is
        // missing, which aborts application startup.
        mFaNumTypeface = Typeface.createFromAsset(assetManager, getString(R.string.iranian_sans_fa_num));
        mEnNumTypeface = Typeface.createFromAsset(assetManager, getString(R.string.iranian_sans_en_num));

        // Get application's resource
        mResource = getContext().getResources();

    }

    /**
     * Returns an instance of {@link UBaseApp}
     *
     * @return app
     */
    public static synchronized UBaseApp get() {
        // Null until onCreate has run.
        return baseApp;
    }

    /**
     * Returns current activity or application context if there is no current activity
     *
     * @return context
     */
    public static Context getContext() {
        // Prefers the current activity, so dialogs and themed views get an activity context when
        // one is registered.
        return (currentActivity != null) ? currentActivity : context;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return  currentActivity;
    }

    public static void setCurrentFragment(Fragment fragment) { currentFragment = fragment; }

    public static Fragment getCurrentFragment() { return currentFragment; }

    /**
     * Returns a display metrics object for this application.
     *
     * @return {@link DisplayMetrics}
     */
    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * Inflates the specified layout resource for this application.
     *
     * @param resource The LayoutRes to inflate.
     * @return view
     */
    public static View inflateLayout(@LayoutRes int resource) {
        // The inflater is built from the application context, so activity themes are not applied.
        // With a null root the layout_* attributes of the inflated root are ignored.
        return layoutInflater.inflate(resource, null);
    }

    /**
     * Inflates the specified layout resource for this application.
     *
     * @param resource The LayoutRes to inflate.
     * @param root The {@link ViewGroup} to be the parent.
     * @return view
     */
    public static View inflateLayout(@LayoutRes int resource, @Nullable ViewGroup root) {
        // With a non-null root the view is attached and root is returned, not the inflated view.
        return layoutInflater.inflate(resource, root);
    }

    /**
     * Inflates the specified transitionId resource for this application.
     * the transitionId inflater only works for api version >= 19.
     *
     * @param transitionId The resource ID to be inflated.
     * @return {@link Transition}
     */
    public static Transition inflateTransition(int transitionId) {
        // Returns null below API 19; callers must handle a null Transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            return transitionInflater.inflateTransition(transitionId);
        return null;
    }

    /**
     * Returns the handler needed to print out the log records.
     *
     * @return handler
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * Returns an EnNumTypeface global application used only for English number.
     *
     * @return {@link Typeface}
     */
    public static Typeface getEnNumTypeface() {
        return mEnNumTypeface;
    }

    /**
     * Returns an FaNumTypeface global application used only for Farsi language.
     *
     * @return {@link Typeface}
     */
    public static Typeface getFaNumTypeface() {
        return mFaNumTypeface;
    }

    /**
     * Returns an application's {@link Resources} .
     *
     * @return mResource
     */
    public static Resources getResource() {
        return mResource;
    }

    /**
     * get string
     * @param id resource id
     * @return the string of the resource
     */
    public static String getResourceString(int id) {
        // Throws if called before onCreate sets mResource. Those resources come from getContext()
        // during onCreate, which is the application context unless an activity was already
        // registered.
        return mResource.getString(id);
    }

    /**
     * Returns base url for http actions.
     *
     * @return baseUrl
     */
    public static String getBaseUrl() {
        // Returns the value the field is initialised with until setBaseUrl replaces it.
        return BaseUrl;
    }

    /**
     * Sets BaseUrl
     *
     * @param BaseUrl base url for http actions
     */
    public static void setBaseUrl(String BaseUrl) {
        UBaseApp.BaseUrl = BaseUrl;
    }

    /**
     * Returns port for http actions.
     *
     * @return port
     */
    public static String getPort() {
        // Null until setPort is called; there is no default.
        return Port;
    }

    /**
     * Sets Port
     *
     * @param Port port for http actions
     */
    public static void setPort(String Port) {
        UBaseApp.Port = Port;
    }

    /**
     * Returns ApiKey for http actions.
     *
     * @return ApiKey
     */
    public static String getApiKey() {
        // Null until setApiKey is called.
        return ApiKey;
    }

    /**
     * Sets ApiKey
     *
     * @param ApiKey api key for http actions
     */
    public static void setApiKey(String ApiKey) {
        UBaseApp.ApiKey = ApiKey;
    }

    /**
     * Returns application graph.
     *
     * @return a component of {@link ApplicationComponent}.
     */
    public static ApplicationComponent getComponent() {
        // Null before onCreate. A graph passed to setComponent replaces it for every caller, since
        // the field is static.
        return mApplicationComponent;
    }

    /**
     * Sets component
     *
     * @param applicationComponent the application graph
     */
    public void setComponent(ApplicationComponent applicationComponent) {
        mApplicationComponent = applicationComponent;
    }
}
