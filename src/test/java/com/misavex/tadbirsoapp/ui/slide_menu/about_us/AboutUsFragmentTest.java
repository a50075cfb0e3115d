/*
 * Opens UNavigationDrawerActivity with the about-us key, as the settings button does, and checks
 * the page it shows: the about text once it has been filled, and the version label. No login or
 * server rule comes before it.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsTheAboutTextAndTheVersion() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UNavigationDrawerActivity.class)
                .putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), IntentKey.KEY_ABOUT_US);
        UNavigationDrawerActivity activity = Robolectric.buildActivity(UNavigationDrawerActivity.class, intent).setup().get();

        TextView about = activity.findViewById(R.id.tv_about_us);
        // The text is empty right after setup, so the test waits until it is non-empty before
        // checking its opening words.
        idleUntil(() -> about.getText().length() > 0);
        assertTrue(about.getText().toString().startsWith("این برنامه برای کارشناسان فروش"));
        // The version label is read without waiting and must read as the app's version 1.0.0.
        assertEquals("نسخه 1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }
}
