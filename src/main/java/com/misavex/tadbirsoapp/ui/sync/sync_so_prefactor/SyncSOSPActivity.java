/*
 * Opens a screen that hosts a navigation graph for syncing sales orders or prefactors. The first
 * fragment is picked from an enum key in the intent extras. onCreate reads the key, maps it to a
 * destination id, sets the content view, then inflates the graph into the NavHostFragment in that
 * view.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

public class SyncSOSPActivity extends UAppCompatActivity {

    /**
     * Stays null when the intent has no extras or no value under the drawer key.
     */
    IntentKey navigationKey = null;
    @IdRes
    int startDestinationId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getIntent().getExtras() != null) {
            navigationKey = (IntentKey) getIntent().getExtras().getSerializable(IntentKey.KEY_NAVIGATION_DRAWER.getKey());
        }

        // The null check is needed because a switch on a null enum throws NullPointerException.
        // Any other key leaves startDestinationId at 0.
        if (navigationKey != null) {
            switch (navigationKey) {
                case KEY_SYNC_SO:
                    startDestinationId = R.id.syncSOFragment;
                    break;
                case KEY_SYNC_PRE_FACTOR:
                    startDestinationId = R.id.syncPrefactorFragment;
                    break;
            }
        }

        // findFragmentById below looks up R.id.nav_host in the content view set here, so this call
        // must come first.
        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures().noTitlebar().contentView(R.layout.activity_sync_so_and_prefactor).build();

        NavHostFragment navHostFragment = (NavHostFragment)
                getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // If no NavHostFragment has that id, no graph is set and the screen stays empty.
        if (navHostFragment != null) {
            NavInflater navInflater = navHostFragment.getNavController().getNavInflater();
            // The graph is inflated here, not from the layout, so its start destination can follow
            // the intent key. The start destination must be set before setGraph. An id of 0 keeps
            // the graph's own start destination.
            NavGraph graph = navInflater.inflate(R.navigation.nav_sync_so_prefactor);
            if (startDestinationId != 0)
                graph.setStartDestination(startDestinationId);
            navHostFragment.getNavController().setGraph(graph);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
