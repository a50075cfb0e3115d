/*
 * Gives every screen one frame. ActivityViewBuilder records its options, and build turns them into
 * the window features, content, toolbar, action bar, drawer and navigation graph, handing the
 * toolbar, drawer and navigation view to UApp's setters. The drawer kept in mDrawerLayout ties the
 * pieces together: the home button opens it, tapping an item closes it and starts another screen
 * or the logout, and subclasses check it through isOpenDrawer and closeDrawer. onCreate and
 * onResume both register the activity with UApp, so the screen in front is the one UApp holds. The
 * first-sync and logout prompts act only on agree.
 */
package com.misavex.tadbirsoapp.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NavigationRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;
import com.misavex.tadbirsoapp.ui.settings.SettingsActivity;
import com.misavex.tadbirsoapp.ui.settings.SettingsContract;
import com.misavex.tadbirsoapp.ui.settings.SettingsFragment;
import com.misavex.tadbirsoapp.ui.settings.SettingsPresenter;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base activity of the app: builds the screen through {@link ActivityViewBuilder}, registers
 * itself as UApp's current activity, applies UApp's font and opens the side screens from the
 * navigation drawer.
 */
public class UAppCompatActivity extends AppCompatActivity {

    /**
     * Null unless the screen was built with setNavigationDrawer.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Builds an activity's window and content. The setters only record their values, so they
     * may be called in any order; build applies them: window features, content view, toolbar,
     * title, action bar, drawer, navigation graph, transition.
     */
    public static class ActivityViewBuilder {
        /**
         * Every step of build acts on this activity, and build also writes the activity's
         * mDrawerLayout.
         */
        private final UAppCompatActivity activity;
        /**
         * FEATURE_NO_TITLE is requested only when both requestFeatures and noTitlebar are set.
         */
        private boolean requestFeatures;
        private boolean noTitlebar;
        /**
         * Applied last in the action-bar step, so a toolbar is still made the support action bar
         * and given its icons, and is then hidden.
         */
        private boolean noActionbar;
        /**
         * build calls setContentView with this value unconditionally, so contentView must be
         * called before build.
         */
        @LayoutRes
        private int layoutId;
        /**
         * For the id fields, 0 means not set, and build skips the matching step.
         */
        @IdRes
        private int toolbarId;
        @StringRes
        private int titleId;
        @DrawableRes
        private int homeIconId;
        @DrawableRes
        private int logoId;
        /**
         * This field alone decides whether the drawer is wired; drawerColorId and navigationViewId
         * are then used without checks, which is why setNavigationDrawer sets all three at once.
         */
        @IdRes
        private int drawerLayoutId;
        @ColorRes
        private int drawerColorId;
        @IdRes
        private int navigationViewId;
        /**
         * When nonzero, the fragment under this id is cast to NavHostFragment, so it must be a
         * NavHostFragment already in the layout.
         */
        @IdRes
        private int navHostId;
        @NavigationRes
        private int graphId;
        @IdRes
        private int startDestinationId;
        /**
         * May be null, in which case the start destination gets no arguments.
         */
        private Bundle startDestinationArgs;
        /**
         * overridePendingTransition runs if either id is nonzero; a 0 on one side means that side
         * has no animation.
         */
        @AnimRes
        private int enterAnimId;
        @AnimRes
        private int exitAnimId;

        public ActivityViewBuilder(UAppCompatActivity activity) {
            this.activity = activity;
        }

        /**
         * The window features below (noTitlebar) are requested only after this call.
         */
        public ActivityViewBuilder requestFeatures() {
            this.requestFeatures = true;
            return this;
        }

        public ActivityViewBuilder noTitlebar() {
            this.noTitlebar = true;
            return this;
        }

        public ActivityViewBuilder noActionbar() {
            this.noActionbar = true;
            return this;
        }

        public ActivityViewBuilder contentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The layout's Toolbar becomes the action bar.
         */
        public ActivityViewBuilder setToolbar(@IdRes int toolbarId) {
            this.toolbarId = toolbarId;
            return this;
        }

        /**
         * 0 keeps the activity's own label.
         */
        public ActivityViewBuilder setActivityTitle(@StringRes int titleId) {
            this.titleId = titleId;
            return this;
        }

        /**
         * Shows the icon as the action bar's home button, which opens the drawer.
         */
        public ActivityViewBuilder setActionbar(@DrawableRes int homeIconId) {
            this.homeIconId = homeIconId;
            return this;
        }

        public ActivityViewBuilder setActionbarLogo(@DrawableRes int logoId) {
            this.logoId = logoId;
            return this;
        }

        public ActivityViewBuilder setNavigationDrawer(@IdRes int drawerLayoutId, @ColorRes int colorId,
                                                       @IdRes int navigationViewId) {
            this.drawerLayoutId = drawerLayoutId;
            this.drawerColorId = colorId;
            this.navigationViewId = navigationViewId;
            return this;
        }

        /**
         * Sets the graph of the layout's NavHostFragment, starting at startDestinationId with args.
         */
        public ActivityViewBuilder setNav(@IdRes int navHostId, @NavigationRes int graphId,
                                          @IdRes int startDestinationId, @Nullable Bundle args) {
            this.navHostId = navHostId;
            this.graphId = graphId;
            this.startDestinationId = startDestinationId;
            this.startDestinationArgs = args;
            return this;
        }

        public ActivityViewBuilder setPendingTransition(@AnimRes int enterAnimId, @AnimRes int exitAnimId) {
            this.enterAnimId = enterAnimId;
            this.exitAnimId = exitAnimId;
            return this;
        }

        public void build() {
            // Window features must be requested before the content is set.
            if (requestFeatures && noTitlebar)
                activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

            // This must come before the toolbar, drawer and nav host lookups, because findViewById
            // and findFragmentById need the inflated layout.
            activity.setContentView(layoutId);

            if (toolbarId != 0) {
                // This toolbar becomes what getSupportActionBar returns below. Without one, that
                // is the theme's own action bar, or null.
                Toolbar toolbar = activity.findViewById(toolbarId);
                activity.setSupportActionBar(toolbar);
                UApp.setToolbar(toolbar);
            }
            if (titleId != 0)
                activity.setTitle(titleId);

            ActionBar actionBar = activity.getSupportActionBar();
            // Null when no toolbar was set and the theme has no action bar; the home icon, the
            // logo and hiding are then skipped.
            if (actionBar != null) {
                if (homeIconId != 0) {
                    // Taps on the home button reach onOptionsItemSelected as android.R.id.home,
                    // which opens the drawer only when one was wired.
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeAsUpIndicator(homeIconId);
                }
                if (logoId != 0) {
                    actionBar.setLogo(logoId);
                    actionBar.setDisplayUseLogoEnabled(true);
                }
                if (noActionbar)
                    actionBar.hide();
            }

            if (drawerLayoutId != 0) {
                DrawerLayout drawerLayout = activity.findViewById(drawerLayoutId);
                NavigationView navigationView = activity.findViewById(navigationViewId);
                drawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(activity, drawerColorId));
                // Returning false for an unknown item tells NavigationView not to mark it as
                // selected.
                navigationView.setNavigationItemSelectedListener(activity::onNavigationItemSelected);
                // Kept on the activity so that onOptionsItemSelected, isOpenDrawer and closeDrawer
                // can reach the drawer.
                activity.mDrawerLayout = drawerLayout;
                UApp.setDrawerLayout(drawerLayout);
                UApp.setNavigationView(navigationView);
            }

            if (navHostId != 0) {
                NavHostFragment navHostFragment = (NavHostFragment)
                        activity.getSupportFragmentManager().findFragmentById(navHostId);
                NavController navController = navHostFragment.getNavController();
                // Inflating the graph here lets startDestinationId override whatever start
                // destination the graph resource names.
                NavGraph graph = navController.getNavInflater().inflate(graphId);
                // Setting the graph opens its start destination, so that is set first.
                graph.setStartDestination(startDestinationId);
                navController.setGraph(graph, startDestinationArgs);
            }

            if (enterAnimId != 0 || exitAnimId != 0)
                activity.overridePendingTransition(enterAnimId, exitAnimId);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets Calligraphy set UApp's default font on the views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered already in onCreate, not only in onResume, so UApp refers to this activity
        // from creation onward.
        UApp.setCurrentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back on this screen after another one, dialogs and helpers must use it again.
        UApp.setCurrentActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only when a drawer was wired; otherwise the home tap falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home && mDrawerLayout != null) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean isOpenDrawer() {
        // START is the leading edge: left in left-to-right layouts and right in right-to-left
        // ones.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    protected void closeDrawer() {
        if (mDrawerLayout != null)
            mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    protected void showToast(String message, MessageType type) {
        new ToastMangaerBuilder.Builder()
                .setActivity(this)
                .setMessage(message)
                .setType(type)
                .build();
    }

    /**
     * Tells the user that the base tables must be synced first, and opens the table sync on agree.
     */
    protected void syncDialog() {
        // onDisAgree does nothing, so dismissing the dialog leaves the user on the current screen.
        MDialogManager.basicDialog(UApp.getAppContext(), this, DialogType.WARNING_AGREE_DISMISS,
                getString(R.string.warning_first_sync), new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        startScreen(SyncActivity.class, null);
                    }

                    @Override
                    public void onDisAgree() {
                    }
                });
    }

    /**
     * Opens the side screen of a drawer item. Screens that host several side screens get the one
     * to show under KEY_NAVIGATION_DRAWER.
     */
    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closed first, so the drawer is not left open behind the next screen or the logout
        // dialog.
        closeDrawer();
        switch (item.getItemId()) {
            case R.id.nav_sync_tables:
                // A null key adds no KEY_NAVIGATION_DRAWER extra.
                startScreen(SyncActivity.class, null);
                break;
            case R.id.nav_sync_so:
                // The sync-orders and sync-prefactor items both start SyncSOSPActivity; the key in
                // the extra tells it which one to show.
                startScreen(SyncSOSPActivity.class, IntentKey.KEY_SYNC_SO);
                break;
            case R.id.nav_sync_prefactor:
                startScreen(SyncSOSPActivity.class, IntentKey.KEY_SYNC_PRE_FACTOR);
                break;
            case R.id.nav_settings:
                startScreen(SettingsActivity.class, null);
                break;
            case R.id.nav_update:
                startScreen(UNavigationDrawerActivity.class, IntentKey.KEY_UPDATE_APP);
                break;
            case R.id.nav_version_changes:
                startScreen(UNavigationDrawerActivity.class, IntentKey.KEY_VERSION_CHANGES);
                break;
            case R.id.nav_about_us:
                startScreen(UNavigationDrawerActivity.class, IntentKey.KEY_ABOUT_US);
                break;
            case R.id.nav_contact_us:
                startScreen(UNavigationDrawerActivity.class, IntentKey.KEY_CONTACT_US);
                break;
            case R.id.nav_logout:
                logout();
                break;
            // For unknown ids the drawer is still closed, and the false return leaves the item
            // unselected.
            default:
                return false;
        }
        return true;
    }

    /**
     * Asks what Settings asks, then runs Settings' own logout on a settings page added without a
     * view: its presenter clears the tables and the preferences, and the page returns to the start.
     */
    private void logout() {
        MDialogManager.basicDialog(UApp.getAppContext(), this, DialogType.WARNING_AGREE_DISMISS,
                getString(R.string.msg_logout), new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        // The presenter is built with the new fragment as its view.
                        SettingsFragment settings = SettingsFragment.newInstance();
                        SettingsContract.Presenter presenter = new SettingsPresenter(settings);
                        // The fragment is added with no container, so it has no view. commitNow
                        // attaches it synchronously, before presenter.logout runs.
                        getSupportFragmentManager().beginTransaction().add(settings, null).commitNow();
                        presenter.logout();
                    }

                    @Override
                    public void onDisAgree() {
                    }
                });
    }

    private void startScreen(Class<? extends Activity> activity, @Nullable IntentKey navigationKey) {
        Intent intent = new Intent(this, activity);
        // The enum key is Serializable, so it is stored under the string from
        // KEY_NAVIGATION_DRAWER.getKey().
        if (navigationKey != null)
            intent.putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), navigationKey);
        // No flags are set, so this activity stays on the back stack under the new screen.
        startActivity(intent);
    }
}
