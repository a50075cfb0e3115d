/*
 * Inflates the main screen's fragment_main_so layout into a plain AppCompatActivity and wraps its
 * view pager and tab layout in a UTab. It adds two fragments with tab titles and selects the first
 * tab. It then checks that only the first tab's fragment is resumed until the second tab is
 * selected.
 */
package com.misavex.tadbirsoapp.framework.widget;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UTabTest {

    @Test
    public void eachTabShowsTheFragmentAddedForIt() {
        // The main screen's tab pages hand the fragments add returns to their presenters.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_main_so, null);
        // The layout is inflated with no parent and then set as content, so root holds the
        // view_pager and tab_layout ids that UTab is given.
        activity.setContentView(root);

        UTab tab = new UTab(activity.getSupportFragmentManager(), root, R.id.view_pager, R.id.tab_layout);
        Fragment posted = tab.add(Fragment.class, "posted");
        Fragment approved = tab.add(Fragment.class, "approved");
        tab.setFirstTab();
        // The fragment transactions run on the paused main looper, so idle must run before any
        // isResumed check.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // Tab 1 shows the title of the second add, so tabs follow the order of add calls.
        assertEquals("approved", tabs.getTabAt(1).getText().toString());
        assertTrue(posted.isResumed());
        // The page that is not selected has its fragment created but not resumed.
        assertFalse(approved.isResumed());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(approved.isResumed());
    }
}
