/*
 * Opens the navigation drawer activity on its contact-us content and checks the three text views
 * that content fills. It then clicks the phone number and reads back the dial intent the click
 * starts.
 */
package com.misavex.tadbirsoapp.ui.contact_us;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    @Test
    public void showsTheDetailsAndDialsThePhoneNumber() {
        // The KEY_NAVIGATION_DRAWER extra selects the contact-us content, which holds the views
        // the lookups below expect.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UNavigationDrawerActivity.class)
                .putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), IntentKey.KEY_CONTACT_US);
        // setup() drives create, start, resume and visible, so the views are inflated and filled
        // before the assertions read them.
        UNavigationDrawerActivity activity = Robolectric.buildActivity(UNavigationDrawerActivity.class, intent).setup().get();

        TextView phone = activity.findViewById(R.id.tv_phone_number);
        assertEquals("021-00000000", phone.getText().toString());
        assertEquals("info@example.com", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("https://example.com", ((TextView) activity.findViewById(R.id.tv_website)).getText().toString());

        phone.performClick();
        // ButterKnife takes the next click (of any test) only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // This returns and removes the latest intent the shadow recorded. It is null if the click
        // started nothing, and then getAction below would throw.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the shown number with its dash dropped and its digits unchanged.
        assertEquals("tel:02100000000", dial.getDataString());
    }
}
