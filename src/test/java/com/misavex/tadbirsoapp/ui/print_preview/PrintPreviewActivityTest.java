/*
 * Drives PrintPreviewActivity end to end under Robolectric. A sales order is first posted through
 * the network component after a login on the ErpStandIn rule, and its server number becomes the
 * report parameter of the preview intent. The single test waits for the PDFView to show, then
 * presses the save, delete, share and back buttons in that order. After each press it checks the
 * file in the app's download folder or the intent that was started. Every press goes through a
 * helper that idles the main looper, because each step relies on the previous one having run.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.pdfview.PDFView;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.FileType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrintPreviewActivityTest {

    /**
     * JUnit runs this rule around the test, and its instance is what Session.login is given.
     */
    @Rule
    public ErpStandIn server = new ErpStandIn();

    /** Posts a sales order as ApprovedSOPresenter does; returns its number on the server. */
    private static int postSalesOrder() throws Exception {
        // A new network component over the app-wide component, giving this helper the same remote
        // repository the app uses.
        NetComponent net = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build();
        SalesOrder so = new SalesOrder();
        // Only these fields are filled. Order number and customer are fixed at 1, while user and
        // fiscal period are read from the session, so a login must come before this call.
        so.setSONo(1);
        so.setCustomerId(1);
        so.setUserId(UApp.getUserId());
        so.setFPId(UApp.getFPId());
        so.setSODate(new Date());
        so.setReqDate(new Date());
        so.setCommitted(1);
        // Completed from either callback path, which lets the synchronous test wait on the
        // asynchronous insert-then-fetch chain.
        CompletableFuture<String[]> latest = new CompletableFuture<>();
        SORemoteRepository.LoadStringArrayCallback answer = new SORemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... SO) {
                latest.complete(SO);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                latest.completeExceptionally(new AssertionError(ErrorType));
            }
        };
        // The latest order is fetched only inside the insert's success callback, so the fetch runs
        // after the insert has answered. A failure in either step completes the future with the
        // ResponseType wrapped in an AssertionError.
        net.soRemoteControlRepository().insertSO(so, new SORemoteRepository.LoadStringCallback() {
            @Override
            public void onResponse(String SO) {
                net.soRemoteControlRepository().getLatestSO(answer);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                latest.completeExceptionally(new AssertionError(ErrorType));
            }
        });
        // Index 1 of the returned array is read as the order number. An array shorter than two
        // throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(await(latest)[1]);
    }

    /** The print menu of the posted order's review, with the extras SPFragment.openPrintPreview passes. */
    private static ActivityController<PrintPreviewActivity> openPrintPreview(int number) {
        // The report name comes from the same string resource that the test later uses to rebuild
        // the saved file's name.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PrintPreviewActivity.class)
                .putExtra(IntentKey.KEY_PARAM_VALUES.getKey(), number)
                .putExtra(IntentKey.KEY_REPORT_NAME.getKey(), UApp.getResourceString(R.string.cpt_sales_order_form_name))
                .putExtra(IntentKey.KEY_SUBSYSTEM_ID.getKey(), SubsystemsId.SALESPURCHASE_SYS.getValue());
        // setup() runs create, start, resume and visible, so the activity is on screen when
        // returned, though its PDF may still be loading.
        return Robolectric.buildActivity(PrintPreviewActivity.class, intent).setup();
    }

    private static void click(PrintPreviewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSavesDeletesAndSharesTheServersPdf() throws Exception {
        // Login comes first because postSalesOrder reads the user and fiscal period from the
        // session.
        Session.login(server, "admin", "1234");
        int number = postSalesOrder();

        ActivityController<PrintPreviewActivity> preview = openPrintPreview(number);
        PrintPreviewActivity activity = preview.get();
        PDFView pdf = activity.findViewById(R.id.pdf_view);
        // Visibility of the PDFView is the sign that the server's PDF has loaded. The posted order
        // then fills one page.
        idleUntil(() -> pdf.getVisibility() == View.VISIBLE);
        assertEquals(1, pdf.getPageCount());

        // Save keeps the PDF in the app's download folder; delete removes that copy.
        click(activity, R.id.img_save);
        // The expected path is rebuilt the way the app names files, from the PDF type, the order
        // number and the report name. If the names differ, readAllBytes throws
        // NoSuchFileException.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), UApp.createFileName(
                FileType.PDF, String.valueOf(number), UApp.getResourceString(R.string.cpt_sales_order_form_name)));
        byte[] pdfBytes = Files.readAllBytes(saved.toPath());
        // Compares the first four bytes with the PDF header. ISO-8859-1 maps each byte to one
        // char, so the comparison is byte for byte.
        assertEquals("%PDF", new String(Arrays.copyOf(pdfBytes, 4), "ISO-8859-1"));
        click(activity, R.id.img_delete);
        assertFalse(saved.exists());

        // Share saves it again and hands it to the share sheet through the FileProvider.
        click(activity, R.id.img_share);
        assertTrue(saved.exists());
        // The share intent arrives wrapped in a chooser, so the SEND intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority, and its last segment
        // is the saved file's name.
        assertEquals("com.misavex.tadbirsoapp.fileprovider", stream.getAuthority());
        assertEquals(saved.getName(), stream.getLastPathSegment());

        // Back closes the preview; a number the server has not posted gets no PDF: the preview closes.
        click(activity, R.id.img_back);
        assertTrue(activity.isFinishing());
        // Finishing alone does not destroy the activity under Robolectric, so the controller takes
        // it through destroy before the second preview is built.
        preview.pause().stop().destroy();
        // idleUntil keeps idling until this activity finishes on its own, which is the only
        // outcome checked for the unposted number.
        PrintPreviewActivity unknown = openPrintPreview(number + 1).get();
        idleUntil(unknown::isFinishing);
    }
}
