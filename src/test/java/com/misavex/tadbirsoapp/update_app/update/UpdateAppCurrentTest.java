package com.misavex.tadbirsoapp.update_app.update;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppCurrentTest {

    /** The stand-in publishes only 1.0.0, the app's own version. */
    @Rule
    public ErpStandIn server = new ErpStandIn(json -> {
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        data.getAsJsonArray("AppVersions").remove(1);
        return data.toString();
    });

    @Test
    public void saysSoAndClosesWhenTheAppIsCurrent() throws Exception {
        Session.login(server, "admin", "1234");

        UNavigationDrawerActivity activity = UpdateAppFragmentTest.openUpdate();
        idleUntil(activity::isFinishing);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.misavex.helperlibrary.R.id.tv_message);
        assertEquals(ResponseType.WRN_COMPATIBLE_VERSION.getContent(), message.getText().toString());
    }
}
