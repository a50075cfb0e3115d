/*
 * Runs SyncActivity's table and image sync buttons after Session.login, against the ErpStandIn
 * rule's service. Table counts are checked against stubs/erp-server/data.json, filtered by
 * visibleToAdmin for what user 1 in group 1 may see, and a second sync after the service stops
 * must show the no-connection message and keep the stored rows. Completion is detected through
 * preference values and the button's enabled state. count reads the SQLite tables directly, beside
 * the DAOs.
 */
package com.misavex.tadbirsoapp.ui.sync;

import android.database.Cursor;
import android.widget.TextView;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sync screen as the drawer opens it, against the stand-in web service, after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /** Rows of a local table, read beside Room (which refuses the test's main thread). */
    public static int count(String table) {
        // Stored tables are named with two underscores on each side, so "Customer" is queried as
        // `__Customer__`; the cursor is closed by try-with-resources.
        try (Cursor cursor = DaggerDBComponent.builder().appComponent(UApp.getAppComponent()).dBModule(new DBModule())
                .build().db().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM `__" + table + "__`")) {
            // COUNT(*) always yields one row, so moveToFirst succeeds and an empty table gives 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void tableSyncFillsAllTablesAndAStoppedServerEndsItWithTheMessage() throws Exception {
        Session.login(server, "admin", "1234");
        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        TextView sync = activity.findViewById(R.id.btn_sync_table);
        PreferencesHelper prefs = Session.prefs();

        sync.performClick();
        // The table sync is over once getFirstSync reports true.
        idleUntil(prefs::getFirstSync);

        // Each of the 22 tables holds the stand-in's rows that admin (user 1, group 1) may see.
        JSONObject tables = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/erp-server/data.json")),
                StandardCharsets.UTF_8)).getJSONArray("Companies").getJSONObject(0).getJSONObject("Tables");
        // Only the first company's tables are compared, and that company must hold exactly 22 of
        // them.
        assertEquals(22, tables.length());
        for (Iterator<String> names = tables.keys(); names.hasNext(); ) {
            String table = names.next();
            JSONArray rows = tables.getJSONArray(table);
            // The assertion message is the table name, so a failing count names its table; the
            // file's Option table is stored locally as Options.
            int expected = 0;
            for (int i = 0; i < rows.length(); i++)
                if (visibleToAdmin(table, rows.getJSONObject(i), tables)) expected++;
            assertEquals(table, expected, count(table.equals("Option") ? "Options" : table));
        }
        // Of the file's customers, admin is linked to two.
        assertEquals(2, count("Customer"));
        // What the main screen checks before it lets a document be written.
        assertTrue(prefs.getExistStock() && prefs.getExistStockAccess() && prefs.getExistMerchInMerchStock());
        assertTrue(prefs.getDateLastSyncedTables() != null);

        // With the service stopped, the second sync ends when the button is enabled again.
        server.stop();
        sync.performClick();
        idleUntil(sync::isEnabled);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.misavex.helperlibrary.R.id.tv_message);
        assertEquals(ResponseType.ERR_CLIENT_NO_CONNECTION.getContent(), message.getText().toString());
        // The failed sync keeps the two customers stored by the first one.
        assertEquals(2, count("Customer"));
    }

    @Test
    public void imagePageStoresTheStandInsImages() throws Exception {
        Session.login(server, "admin", "1234");
        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        TextView sync = activity.findViewById(R.id.btn_sync_image);

        sync.performClick();
        // One page a request, each stored before the next is asked for.
        idleUntil(() -> sync.isEnabled() && Session.prefs().getDateLastSyncedImages() != null);
        // The service offers three images in all, and all of them must be stored.
        assertEquals(3, count("Image"));
    }

    /**
     * Customer rows count only when CustomerAndUser links them to user 1, so a customer with Id 3
     * needs a link {UserId 1, CustomerId 3}; Option rows need UserId 1, Rights rows need ugId 1,
     * and every other table counts all rows.
     */
    private static boolean visibleToAdmin(String table, JSONObject row, JSONObject tables) throws Exception {
        switch (table) {
            case "Customer":
                JSONArray links = tables.getJSONArray("CustomerAndUser");
                for (int i = 0; i < links.length(); i++)
                    if (links.getJSONObject(i).getInt("UserId") == 1
                            && links.getJSONObject(i).getInt("CustomerId") == row.getInt("Id")) return true;
                return false;
            case "Option":
                return row.getInt("UserId") == 1;
            case "Rights":
                return row.getInt("ugId") == 1;
            default:
                return true;
        }
    }
}
