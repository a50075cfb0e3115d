/*
 * Exercises SettingsActivity after Session.login on the ErpStandIn rule. It covers logout from the
 * screen's own button and from its drawer, the image sync, and the buttons that start other
 * screens or raise the update dialog. Started screens are checked through the intents they record,
 * not by running them, except the main screen built again after logout. Clicks idle the main
 * looper afterwards, and agree presses the positive button of the most recent dialog, so it must
 * follow the action that raised that dialog.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;
import com.misavex.tadbirsoapp.ui.main.MainActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static com.misavex.tadbirsoapp.ui.sync.SyncActivityTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen as the drawer opens it, after a login against the stand-in web service.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Built from Robolectric's default intent, so no extras reach the screen.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** ButterKnife takes one click until the main looper has run again. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Acts on whichever dialog was shown last, so it has to run right after the action that raised
     * the confirmation.
     */
    private static void agree() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The screen the activity opened, with the page its key names. */
    private static void assertOpened(Activity activity, Class<?> screen, IntentKey page) {
        // Takes the next started intent off the queue, so consecutive calls check the screens in
        // the order they were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getSerializableExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey()));
    }

    @Test
    public void logoutFromSettingsAndFromTheDrawerEmptiesTheTablesAndPreferences() throws Exception {
        // The same flow runs twice, first from the settings button and then from the drawer item,
        // and each pass starts with a fresh login.
        for (boolean fromDrawer : new boolean[]{false, true}) {
            Session.login(server, "admin", "1234");
            // A row written straight into the unit table, so the test can see logout empty it.
            DaggerDBComponent.builder().appComponent(UApp.getAppComponent()).dBModule(new DBModule()).build().db()
                    .getOpenHelper().getWritableDatabase().execSQL("INSERT INTO `__Unit__` VALUES (1, 'Piece', NULL, 0, 0, NULL, 1403)");
            // Settings over the main screen, as the main screen's drawer opens it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            SettingsActivity settings = open();

            // performIdentifierAction runs the drawer item's handler without opening the drawer.
            if (fromDrawer)
                ((NavigationView) settings.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
            else
                click(settings, R.id.tv_logout);
            // Both paths ask for confirmation before logging out; agree accepts it.
            agree();
            idleUntil(settings::isFinishing);

            // Back to the start, which asks for the web service and the login again.
            Intent splash = shadowOf(settings).getNextStartedActivity();
            assertEquals("com.misavex.tadbirsoapp.ui.splash.SplashActivity", splash.getComponent().getClassName());
            // Logout must clear the unit row inserted above, the stored key and the logged-in
            // flag.
            assertEquals(0, count("Unit"));
            assertNull(Session.prefs().getKey());
            assertFalse(Session.prefs().isLogged());

            // In a new, cleared task, which ends the main screen below, so Back from the login
            // screen returns to none; logging in again reaches a new main screen with both tabs.
            int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masking with both flags checks that each one is set and ignores any other flags the
            // intent carries.
            assertEquals(cleared, splash.getFlags() & cleared);
            // Robolectric only records the started intent, so the cleared task is simulated by
            // destroying the old main screen before logging in again.
            main.pause().stop().destroy();
            Session.login(server, "admin", "1234");
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            ((BottomNavigationView) again.get().findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_so);
            // One second of idle time lets the work posted by the tab switch run before the
            // pager's adapter is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, ((ViewPager) again.get().findViewById(R.id.view_pager)).getAdapter().getCount());
            // Destroyed at the end of each pass, so the second pass opens settings over a main
            // screen of its own.
            again.pause().stop().destroy();
        }
    }

    @Test
    public void imageSyncStoresTheStandInsImages() throws Exception {
        Session.login(server, "admin", "1234");
        // The screen itself is not kept; only the button's effect on the Image table is checked.
        click(open(), R.id.btn_sync_image);

        // Polls until the Image table holds 3 rows.
        idleUntil(() -> count("Image") == 3);
    }

    @Test
    public void buttonsOpenTheScreensTheyName() throws Exception {
        Session.login(server, "admin", "1234");
        // Both permissions are set before the screen opens, and the test then expects the two sync
        // buttons to start SyncSOSPActivity.
        Session.prefs().setCanSyncPreviousSO(true);
        Session.prefs().setCanSyncPreviousPrefactor(true);
        SettingsActivity settings = open();

        click(settings, R.id.tv_about_us);
        assertOpened(settings, UNavigationDrawerActivity.class, IntentKey.KEY_ABOUT_US);
        click(settings, R.id.tv_call_us);
        assertOpened(settings, UNavigationDrawerActivity.class, IntentKey.KEY_CONTACT_US);
        click(settings, R.id.btn_sync_so);
        assertOpened(settings, SyncSOSPActivity.class, IntentKey.KEY_SYNC_SO);
        click(settings, R.id.btn_sync_prefactor);
        assertOpened(settings, SyncSOSPActivity.class, IntentKey.KEY_SYNC_PRE_FACTOR);

        // Settings again from its drawer, over this one: the new page gets a presenter of its own.
        ((NavigationView) settings.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // The started intent is built into a second SettingsActivity whose controller is dropped.
        // The clicks that follow still go to the first screen.
        Robolectric.buildActivity(SettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup();

        // The stand-in publishes 1.0.1 beside this 1.0.0: its notes, then the update page.
        click(settings, R.id.btn_update);
        // The update check answers asynchronously, so this waits until an AlertDialog is the
        // latest dialog and is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView notes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_items);
        // The newer version's notes are expected joined with a blank line between items.
        assertEquals("Faster table sync\n\nPrint preview fixes", notes.getText().toString());
        // Pressed directly, without the looper idle that click() adds.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        assertOpened(settings, UNavigationDrawerActivity.class, IntentKey.KEY_UPDATE_APP);
    }
}
