package com.misavex.tadbirsoapp.update_app.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.navigation_drawer.UNavigationDrawerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppFragmentTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /** The drawer's update item, as UAppCompatActivity starts it. */
    static UNavigationDrawerActivity openUpdate() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UNavigationDrawerActivity.class)
                .putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), IntentKey.KEY_UPDATE_APP);
        return Robolectric.buildActivity(UNavigationDrawerActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheNewerVersionDownloadsItAndHandsItToTheInstaller() throws Exception {
        Session.login(server, "admin", "1234");

        // The app is 1.0.0; the stand-in publishes 1.0.1.
        UNavigationDrawerActivity activity = openUpdate();
        TextView version = activity.findViewById(R.id.tv_app_version_code);
        idleUntil(() -> version.getText().length() > 0);
        assertEquals("1.0.1", version.getText().toString());
        assertEquals("1404/02/10", ((TextView) activity.findViewById(R.id.tv_release_date)).getText().toString());
        assertEquals("- Faster table sync\n\n- Print preview fixes",
                ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());

        ShadowActivity.IntentForResult install = download(activity);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        assertEquals("com.misavex.tadbirsoapp.fileprovider", install.intent.getData().getAuthority());
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TadbirSO-1.0.1.apk");
        assertEquals("TadbirSO 1.0.1 update package served by the ERP stand-in (not a real APK).\n",
                new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // A cancelled install keeps the local data; a confirmed one clears them.
        shadowOf(activity).receiveResult(install.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Session.prefs().isLogged());
        shadowOf(activity).receiveResult(download(activity).intent, Activity.RESULT_OK, null);
        idleUntil(() -> !Session.prefs().isLogged());
    }

    @Test
    public void unsentDocumentsAreToldOfFirst() throws Exception {
        Session.login(server, "admin", "1234");
        // A sales order written but not sent.
        CompletableFuture<Long> inserted = new CompletableFuture<>();
        DaggerDBComponent.builder().appComponent(UApp.getAppComponent()).dBModule(new DBModule()).build()
                .salesOrderRepository().insertSalesOrder(SalesOrder.getSalesOrderWithDefaultValue(),
                        new SalesOrderRepository.InsertSalesOrderCallback() {
                            @Override
                            public void onSalesOrderInserted(long id) {
                                inserted.complete(id);
                            }

                            @Override
                            public void onDataNotAvailable() {
                                inserted.completeExceptionally(new AssertionError("insert refused"));
                            }
                        });
        await(inserted);

        // Disagreeing closes the screen; agreeing goes on to the version check.
        UNavigationDrawerActivity declined = openUpdate();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(declined::isFinishing);

        UNavigationDrawerActivity agreed = openUpdate();
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView version = agreed.findViewById(R.id.tv_app_version_code);
        idleUntil(() -> "1.0.1".equals(version.getText().toString()));
    }

    /** The download button: the file comes, then the installer is asked. */
    private static ShadowActivity.IntentForResult download(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.cl_update).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
