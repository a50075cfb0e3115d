package com.misavex.tadbirsoapp.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UAppCompatActivityTest {

    /**
     * Built as SettingsActivity is, without its settings page (its presenter is not in the build yet).
     */
    public static class DrawerActivity extends UAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            new ActivityViewBuilder(this)
                    .requestFeatures()
                    .setToolbar(R.id.toolbar)
                    .contentView(R.layout.activity_settings)
                    .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                    .build();
        }
    }

    @Test
    public void drawerItemOpensItsSideScreen() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        assertSame(drawer, UApp.getCurrentActivity());

        NavigationView navigationView = drawer.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(UNavigationDrawerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(IntentKey.KEY_ABOUT_US,
                intent.getSerializableExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey()));

        ActivityController<UNavigationDrawerActivity> controller =
                Robolectric.buildActivity(UNavigationDrawerActivity.class, intent);
        // The destinations' fragments wait on their presenters: a plain page stands in for them.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        UNavigationDrawerActivity sideScreen = controller.setup().get();

        assertSame(sideScreen, UApp.getCurrentActivity());
        assertEquals(sideScreen.getString(R.string.cpt_about_us), sideScreen.getTitle().toString());
        NavHostFragment navHost = (NavHostFragment)
                sideScreen.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertEquals(R.id.aboutUsFragment, navHost.getNavController().getCurrentDestination().getId());

        // The screens' text takes UApp's font.
        TextView text = (TextView) sideScreen.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        assertSame(TypefaceUtils.load(sideScreen.getAssets(), "fonts/iranian-sans-mobile-fa-num.ttf"),
                text.getTypeface());
    }
}
