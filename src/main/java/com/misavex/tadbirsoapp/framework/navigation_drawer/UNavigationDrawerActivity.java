/*
 * Activity that hosts a navigation graph and picks its first screen and its title from an
 * IntentKey in the launching intent's extras. onCreate reads the key, maps it to a destination id
 * and a title string, builds the layout, and then installs the graph with that start destination.
 * The options menu offers only a back item, which leaves the activity.
 */
package com.misavex.tadbirsoapp.framework.navigation_drawer;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

public class UNavigationDrawerActivity extends UAppCompatActivity {

    /**
     * 0 means no key matched. In that case the graph's own start destination is kept and 0 is
     * passed as the title.
     */
    @IdRes
    int   startDestinationId  = 0;

    @StringRes
    int   titleResId = 0;
    IntentKey intentKey = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            // The extra is stored under the key string of KEY_NAVIGATION_DRAWER. If the extra is
            // missing, intentKey stays null and both ids stay 0.
            intentKey = (IntentKey) getIntent().getExtras().getSerializable(IntentKey.KEY_NAVIGATION_DRAWER.getKey());
        }

        if (intentKey != null) {
            // Any key without a case here leaves both ids at 0.
            switch (intentKey) {
                case KEY_UPDATE_APP:
                    startDestinationId = R.id.updateAppFragment;
                    titleResId = R.string.cpt_update;
                    break;
                case KEY_ABOUT_US:
                    startDestinationId = R.id.aboutUsFragment;
                    titleResId = R.string.cpt_about_us;
                    break;
                case KEY_CONTACT_US:
                    startDestinationId = R.id.contactUsFragment;
                    titleResId = R.string.title_contact_us;
                    break;
                case KEY_VERSION_CHANGES:
                    startDestinationId  = R.id.versionChangesFragment;
                    titleResId = R.string.title_version_changes;
                    break;
            }
        }

        // The layout is set by this call, so the nav_host fragment can only be looked up after it.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActivityTitle(titleResId)
                .contentView(R.layout.activity_navigation_drawer)
                .build();

        NavHostFragment navHostFragment =
                (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host);

        if (navHostFragment != null) {
            NavInflater navInflater = navHostFragment.getNavController().getNavInflater();
            NavGraph navGraph = navInflater.inflate(R.navigation.nav_navigation_drawer);

            // The start destination is set before setGraph, because setting the graph opens the
            // start destination. An id of 0 names no destination in this graph, so the graph's
            // own start destination is kept then.
            if (startDestinationId != 0) {
                navGraph.setStartDestination(startDestinationId);
            }
            NavController navController = navHostFragment.getNavController();
            navController.setGraph(navGraph);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Removes any items the superclass added, so only the items of menu_back remain.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_back, menu);

        // Fix Back Menu Icon Color
        Drawable back = menu.getItem(0).getIcon();
        if (back != null) {
            back.mutate();
            back.setColorFilter(
                    getResources().getColor(R.color.surfaceColor),
                    PorterDuff.Mode.SRC_ATOP
            );
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            // The back item acts like the system back button.
            super.onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
