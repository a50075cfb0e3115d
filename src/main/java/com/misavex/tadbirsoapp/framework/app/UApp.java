/*
 * Holds the app's process-wide state in static fields. These are the Dagger component, the UI
 * objects that screens register (toolbar, drawer, navigation view, current activity and fragment),
 * server and session settings, and typefaces, inflaters and display metrics loaded once. onCreate
 * builds the component first. Most static helpers reach the context through getAppContext, which
 * reads that component, so they only work after onCreate has run. The other fields start null or
 * at defaults and are filled through their setters by other classes. Each value is shared by all
 * callers until it is set again.
 */
package com.misavex.tadbirsoapp.framework.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.multidex.MultiDex;

import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.google.android.material.navigation.NavigationView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.di.component.AppComponent;
import com.misavex.tadbirsoapp.di.component.DaggerAppComponent;
import com.misavex.tadbirsoapp.di.module.AppModule;
import com.misavex.tadbirsoapp.enums.FileType;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * <p>
 * Initializes the {@link AppComponent} dependency injection framework, fonts and shared UI helpers.
 */
public class UApp extends Application {

    public static final int ADMIN_USER = 1;
    /**
     * Set by screens through the setters below; each is null until first set and keeps its object
     * until replaced or set to null.
     */
    private static Toolbar mToolbar;
    private static DrawerLayout mDrawerLayout;
    private static Activity currentActivity = null;
    private static Fragment currentFragment = null;
    private static NavigationView mNavigationView;

    // Dagger for DI Framework
    private static AppComponent mAppComponent;
    private static Handler handler;

    // Server Info
    private static String CompanyName;
    /**
     * Server and session settings, read and written only through the static getters and setters.
     * The Strings start null except BaseUrl, which has a fixed default until setBaseUrl replaces
     * it, and the int ids start at 0.
     */
    private static String DatabaseName;
    private static String BaseUrl = "https://www.google.com/";
    private static String ApiKey;
    private static String IPServer;
    private static String Port;
    private static String DataBaseServicePort;
    private static String DataBaseServiceMetaDataPort;
    private static String BusinessServicePort;
    private static String BusinessServiceMetaDataPort;
    private static String ServiceManagerPort;
    private static int WSId = 0;
    private static int FPId = 0;
    private static int UserId;
    private static int GroupId;
    /**
     * setCompaniesConnected stores the caller's map by reference, so later changes to that map
     * show through getCompaniesConnected.
     */
    private static Map<String, String> mCompaniesConnected;

    /**
     * Loaded from assets once in onCreate, so every caller shares the same Typeface objects
     * instead of reading the font files again.
     */
    private static Typeface mFaNumTypeface;
    private static Typeface mEnNumTypeface;
    private static DisplayMetrics displayMetrics;
    private static LayoutInflater layoutInflater;
    private static TransitionInflater transitionInflater;

    /**
     * Returns the application {@link Context}.
     *
     * @return application context as {@link Context}
     */
    public static Context getAppContext() {
        // Valid only after onCreate has built the component; before that getAppComponent returns
        // null and this call throws NullPointerException.
        return getAppComponent().getApplication();
    }

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * An instance method writing a static field, so the component it sets is the one every static
     * helper uses.
     */
    public void setAppComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
    }

    static public String getResourceString(@StringRes int id) {
        Resources res = getResource();
        return res.getString(id);
    }

    public static Resources getResource() {
        return getAppContext().getResources();
    }

    /**
     * AppCompatResources also loads vector drawables on API levels where Resources.getDrawable
     * cannot.
     */
    static public Drawable getResourceDrawable(@DrawableRes int id) {
        return AppCompatResources.getDrawable(getAppContext(), id);
    }

    /**
     * Replaces each '/' with '-', joins the names with '_' and appends extension.getType() with no
     * separator. For example, "a/b" and "c" build "a-b_c_", trimmed to "a-b_c" before the
     * extension. With no names the builder is empty and deleteCharAt(-1) throws
     * StringIndexOutOfBoundsException.
     */
    static public String createFileName(FileType extension, String... names) {

        StringBuilder fileName = new StringBuilder(names.length);

        for (String name : names) {
            fileName.append(name.replace("/", "-")).append("_");
        }
        fileName.deleteCharAt(fileName.toString().length() - 1);
        fileName.append(extension.getType());
        return fileName.toString();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context exists when MultiDex loads the
        // secondary dex files, before onCreate uses their classes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: getAppContext, used by the inflaters below and by the static helpers,
        // reads this component.
        setAppComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build());

        //Calligraphy Initialize.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/iranian-sans-mobile-fa-num.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // android-bootstrap library
        TypefaceProvider.registerDefaultIconSets();

        // publish, flush and close have empty bodies, so any record handed to this handler is
        // discarded.
        handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() throws SecurityException {
            }
        };

        displayMetrics = getResources().getDisplayMetrics();
        layoutInflater = LayoutInflater.from(getAppContext());
        // TransitionInflater exists from API 19; below that the field stays null and
        // inflateTransition returns null without touching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transitionInflater = TransitionInflater.from(getAppContext());
        }

        AssetManager assets = getAssets();

        // The asset paths come from string resources; createFromAsset throws if an asset is
        // missing, which aborts startup here.
        mFaNumTypeface = Typeface.createFromAsset(assets, getString(R.string.iranian_sans_fa_num));
        mEnNumTypeface = Typeface.createFromAsset(assets, getString(R.string.iranian_sans_en_num));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Creates a temporary file in the cache directory and returns it.
     *
     * @return The temporary file if created successfully or null if an error occurred.
     */

    public static File createTempDirectory(String fileName) {

        // createTempFile inserts a unique number after the prefix, and the null suffix gives a
        // ".tmp" ending. A fileName shorter than three characters throws IllegalArgumentException,
        // which is not caught here. The result is an empty file, not a directory.
        try {
            File f = File.createTempFile(fileName, null, getAppContext().getCacheDir());
            return f;
        } catch (IOException e) {

            // An IOException, such as an unwritable cache directory, yields null, so callers must
            // check the result.
            e.printStackTrace();
            return null;
        }
    }

    public static File createDirectory(String filename) {
        // Only builds the path; nothing is created on disk. If getExternalFilesDir returns null
        // (storage unavailable), the result is the bare relative filename.
        return new File(getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
    }

    public static View inflateLayout(@LayoutRes int resource) {
        // With a null root the layout's root attributes are not applied and the view is not
        // attached anywhere.
        return layoutInflater.inflate(resource, null);
    }

    public static View inflateLayout(@LayoutRes int resource, @Nullable ViewGroup root) {
        // With a non-null root the new view is added to root and root itself is returned, not the
        // inflated view.
        return layoutInflater.inflate(resource, root);
    }

    public static Transition inflateTransition(int resource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            return transitionInflater.inflateTransition(resource);
        return null;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public static Typeface getFaNumTypeface() {
        return mFaNumTypeface;
    }

    public static Typeface getEnNumTypeface() {
        return mEnNumTypeface;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Returns null until an activity registers itself through setCurrentActivity; both branches
     * just return the field.
     */
    static public Activity getCurrentActivity() {
        if (currentActivity != null)
            return currentActivity;
        else return null;
    }

    /**
     * The reference is kept after that activity finishes, until another call replaces it or passes
     * null.
     */
    static public void setCurrentActivity(Activity _currentActivity) {
        currentActivity = _currentActivity;
    }

    static public Fragment getCurrentFragment() {
        return currentFragment;
    }

    static public void setCurrentFragment(Fragment currentFragment) {
        UApp.currentFragment = currentFragment;
    }

    static public Toolbar getToolbar() {
        return mToolbar;
    }

    static public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    static public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    static public void setDrawerLayout(DrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
    }

    public static NavigationView getNavigationView() {
        return mNavigationView;
    }

    public static void setNavigationView(NavigationView navigationView) {
        UApp.mNavigationView = navigationView;
    }

    public static int getUserId() {
        return UserId;
    }

    public static void setUserId(int userId) {
        UserId = userId;
    }

    public static int getGroupId() {
        return GroupId;
    }

    public static void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public static String getCompanyName() {
        return CompanyName;
    }

    public static void setCompanyName(String CompanyName) {
        UApp.CompanyName = CompanyName;
    }

    public static String getDatabaseName() {
        return DatabaseName;
    }

    public static void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public static String getBaseUrl() {
        return BaseUrl;
    }

    public static void setBaseUrl(String BaseUrl) {
        UApp.BaseUrl = BaseUrl;
    }

    public static String getApiKey() {
        return ApiKey;
    }

    public static void setApiKey(String apiKey) {
        UApp.ApiKey = apiKey;
    }

    public static int getWSId() {
        return WSId;
    }

    public static void setWSId(int WSId) {
        UApp.WSId = WSId;
    }

    public static int getFPId() {
        return FPId;
    }

    public static void setFPId(int FPId) {
        UApp.FPId = FPId;
    }

    public static String getIPServer() {
        return IPServer;
    }

    public static void setIPServer(String IPServer) {
        UApp.IPServer = IPServer;
    }

    public static String getPort() {
        return Port;
    }

    public static void setPort(String Port) {
        UApp.Port = Port;
    }

    public static String getDataBaseServicePort() {
        return DataBaseServicePort;
    }

    public static void setDataBaseServicePort(String DataBaseServicePort) {
        UApp.DataBaseServicePort = DataBaseServicePort;
    }

    public static String getDataBaseServiceMetaDataPort() {
        return DataBaseServiceMetaDataPort;
    }

    public static void setDataBaseServiceMetaDataPort(String DataBaseServiceMetaDataPort) {
        UApp.DataBaseServiceMetaDataPort = DataBaseServiceMetaDataPort;
    }

    public static String getBusinessServicePort() {
        return BusinessServicePort;
    }

    public static void setBusinessServicePort(String BusinessServicePort) {
        UApp.BusinessServicePort = BusinessServicePort;
    }

    public static String getBusinessServiceMetaDataPort() {
        return BusinessServiceMetaDataPort;
    }

    public static void setBusinessServiceMetaDataPort(String BusinessServiceMetaDataPort) {
        UApp.BusinessServiceMetaDataPort = BusinessServiceMetaDataPort;
    }

    public static String getServiceManagerPort() {
        return ServiceManagerPort;
    }

    public static void setServiceManagerPort(String serviceManagerPort) {
        ServiceManagerPort = serviceManagerPort;
    }

    public static Map<String, String> getCompaniesConnected() {
        return mCompaniesConnected;
    }

    public static void setCompaniesConnected(Map<String, String> CompaniesConnected) {
        mCompaniesConnected = CompaniesConnected;
    }

}
