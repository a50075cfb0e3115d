/*
 * Checks the version-changes page of UNavigationDrawerActivity after a login on the ErpStandIn
 * rule. The list must hold two versions, newest first, with each row's title and description, plus
 * the date of the first row. openVersionChanges is public and static, so other test classes can
 * call it too.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VersionChangesFragmentTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Reads a view's text in the row bound at this adapter position. If that row has not been laid
     * out, findViewHolderForAdapterPosition returns null and this throws NullPointerException.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The drawer's version-changes item. */
    public static UNavigationDrawerActivity openVersionChanges() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UNavigationDrawerActivity.class)
                .putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), IntentKey.KEY_VERSION_CHANGES);
        return Robolectric.buildActivity(UNavigationDrawerActivity.class, intent).setup().get();
    }

    @Test
    public void listsThePublishedVersionsNewestFirst() throws Exception {
        Session.login(server, "admin", "1234");

        UNavigationDrawerActivity activity = openVersionChanges();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is null until the data arrives, so a non-null adapter marks the load as
        // done.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out by hand over a 1000 by 2000 area creates view holders for both
        // rows, so text() can find them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("نسخه 1.0.1", text(list, 0, R.id.tv_title));
        assertEquals("1404/02/10", text(list, 0, R.id.tv_date));
        assertEquals("- Faster table sync\n- Print preview fixes", text(list, 0, R.id.tv_desc));
        assertEquals("نسخه 1.0.0", text(list, 1, R.id.tv_title));
        assertEquals("- First release", text(list, 1, R.id.tv_desc));
    }
}
