/*
 * Checks that an activity with the navigation drawer becomes UApp's current activity, and that the
 * drawer's about-us item starts UNavigationDrawerActivity with KEY_ABOUT_US under
 * KEY_NAVIGATION_DRAWER. The test then builds that activity itself from the recorded intent. It
 * checks that the new activity is current in its turn, that its title and nav host destination
 * follow the extra, and that inflated text gets the app's font asset.
 */
package com.misavex.tadbirsoapp.framework.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;
import com.misavex.tadbirsoapp.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UAppCompatActivityTest {

    @Test
    public void drawerItemOpensItsSideScreen() {
        SettingsActivity drawer = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertSame(drawer, UApp.getCurrentActivity());

        NavigationView navigationView = drawer.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection as a tap would, but Robolectric only
        // records the started intent, so the test reads it back next.
        navigationView.getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(UNavigationDrawerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(IntentKey.KEY_ABOUT_US,
                intent.getSerializableExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey()));

        // Built from the recorded intent so that it sees the same extra the drawer put in.
        UNavigationDrawerActivity sideScreen =
                Robolectric.buildActivity(UNavigationDrawerActivity.class, intent).setup().get();

        assertSame(sideScreen, UApp.getCurrentActivity());
        assertEquals(sideScreen.getString(R.string.cpt_about_us), sideScreen.getTitle().toString());
        NavHostFragment navHost = (NavHostFragment)
                sideScreen.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The nav host's current destination shows that the extra picked the about-us fragment as
        // the start screen.
        assertEquals(R.id.aboutUsFragment, navHost.getNavController().getCurrentDestination().getId());

        // The screens' text takes UApp's font.
        TextView text = (TextView) sideScreen.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        // assertSame needs the very Typeface object that load returns for this asset path, not
        // merely an equal one.
        assertSame(TypefaceUtils.load(sideScreen.getAssets(), "fonts/iranian-sans-mobile-fa-num.ttf"),
                text.getTypeface());
    }
}
