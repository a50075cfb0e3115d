package com.misavex.tadbirsoapp.update_app.update;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;
import com.misavex.tadbirsoapp.ui.slide_menu.version_changes.VersionChangesFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionWithoutDescriptionTest {

    /** The stand-in publishes 1.0.1 without a description. */
    @Rule
    public ErpStandIn server = new ErpStandIn(json -> {
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        data.getAsJsonArray("AppVersions").get(1).getAsJsonObject().remove("description");
        return data.toString();
    });

    @Test
    public void theUpdateScreenListsItWithAnEmptyDescription() throws Exception {
        Session.login(server, "admin", "1234");

        UNavigationDrawerActivity activity = UpdateAppFragmentTest.openUpdate();
        TextView version = activity.findViewById(R.id.tv_app_version_code);
        idleUntil(() -> version.getText().length() > 0);
        assertEquals("1.0.1", version.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void versionChangesStillListsBothVersions() throws Exception {
        Session.login(server, "admin", "1234");

        UNavigationDrawerActivity activity = VersionChangesFragmentTest.openVersionChanges();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
