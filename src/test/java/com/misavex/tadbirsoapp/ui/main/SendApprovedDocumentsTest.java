/*
 * Robolectric tests for sending approved documents from MainActivity's approved pages. Setup logs
 * in against ErpStandIn, syncs the tables and takes DB and network components from UPresenter.
 * Each test inserts approved orders or prefactors through the DAOs off the main thread with query,
 * opens the approved page of a tab and clicks send, delete or send-all. idleUntil then polls the
 * looper until a card leaves, moves or shows an error. What the server holds is read back through
 * the remote repositories' previous-document calls, which are turned into blocking results with a
 * CompletableFuture and await.
 */
package com.misavex.tadbirsoapp.ui.main;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor.ApprovedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.PostedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.approved_so.ApprovedSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.PostedSOFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Approved documents sent from the main screen's approved pages to the stand-in, after a login and
 * a table sync: they move to the posted pages with the server's number, or stay with their error.
 * The documents are saved with the fields the document screens give them on approve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SendApprovedDocumentsTest {

    /**
     * JUnit runs this server around each test; server.stop() in one test cuts it off mid-test.
     */
    @Rule
    public final ErpStandIn server = new ErpStandIn();

    /**
     * Set by approvedPage; it stays null in a test that never opens the screen, which closeScreen
     * checks.
     */
    private ActivityController<MainActivity> screen;
    private DBComponent db;
    private NetComponent net;

    @Before
    public void logInAndSyncTables() throws Exception {
        Session.login(server, "admin", "1234");
        // The table sync fills the customer table that approvedSO and approvedSP read customers 1
        // and 2 from.
        Session.syncTables();
        // DAOs come from db and remote repositories from net; both components are taken after
        // login and sync.
        db = new UPresenter().getDBComponent();
        net = new UPresenter().getNetComponent();
    }

    @After
    public void closeScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void aSentOrderMovesToThePostedPageWithTheServersNumber() throws Exception {
        // Order number 7 for customer 1 with one article of merchandise 1.
        int soId = approvedSO(7, 1, "Tea 500g", 1);
        MainActivity main = approvedPage(R.id.action_main_so);

        // Cards are found by customer name, which approvedSO copies from the synced customer row.
        click(card(main, ApprovedSOFragment.class, "Pars Market").findViewById(R.id.btn_send));
        // The card leaving the approved page marks the send as finished on the device.
        idleUntil(() -> card(main, ApprovedSOFragment.class, "Pars Market") == null);
        assertEquals(main.getString(R.string.succ_msg_operation_done), toastText());
        // By then the latest dialog has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The stand-in numbers it 1 in the period and keeps the device's 7 as its reference.
        List<List<?>> held = previousSO();
        assertEquals(1, ((SalesOrder) held.get(0).get(0)).getSONo());
        assertEquals(7, ((SalesOrder) held.get(0).get(0)).getSOReference());
        assertEquals("Tea 500g", ((SOArticle) held.get(1).get(0)).getMerchandiseName());
        assertEquals(7, ((SOStatus) held.get(2).get(0)).getSOReference());
        assertEquals(soId, ((SOStatus) held.get(2).get(0)).getSORefId());
        // After the send, the local order's SO reference holds the server's number 1 in place of
        // nothing.
        assertEquals(1, query(() -> db.salesOrderDao().getSalesOrderById(soId)).getSOReference());

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Page 0 is the posted page, where the order now shows the server's number as its
        // reference.
        idleUntil(() -> card(main, PostedSOFragment.class, "Pars Market") != null);
        assertEquals("1", text(card(main, PostedSOFragment.class, "Pars Market"), R.id.tv_reference));
    }

    @Test
    public void aSentPrefactorMovesToThePostedPageWithTheServersNumber() throws Exception {
        int spId = approvedSP(4, "Tea 500g", 1);
        MainActivity main = approvedPage(R.id.action_main_prefactor);

        click(card(main, ApprovedPreFactorFragment.class, "Pars Market").findViewById(R.id.btn_send));
        idleUntil(() -> card(main, ApprovedPreFactorFragment.class, "Pars Market") == null);
        assertEquals(main.getString(R.string.succ_msg_operation_done), toastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With its article, its discount worked out by the stand-in from the stored article, and
        // its status.
        List<List<?>> held = previousSP();
        SPFactor factor = (SPFactor) held.get(0).get(0);
        assertEquals(1, factor.getFactorNo());
        // SPRefNo still carries the device's factor number as text, as approvedSP set it.
        assertEquals("4", factor.getSPRefNo());
        // 12000 equals the remainder approvedSP gave the article.
        assertEquals(12000, factor.getDiscount(), 0);
        assertEquals(2, ((SPArticle) held.get(1).get(0)).getAmount(), 0);
        assertEquals(spId, ((SPStatus) held.get(2).get(0)).getSPRefId());
        // The local prefactor's SP reference becomes the server's 1.
        assertEquals(1, query(() -> db.sPFactorDao().getSPFactorById(spId)).getSPReference());

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        idleUntil(() -> card(main, PostedPreFactorFragment.class, "Pars Market") != null);
        assertEquals("1", text(card(main, PostedPreFactorFragment.class, "Pars Market"), R.id.tv_reference));

        // Reviewed from there, it prints the server's prefactor 1, not the device's 4.
        click(card(main, PostedPreFactorFragment.class, "Pars Market").findViewById(R.id.btn_observation));
        // The observe button's intent is captured and run as its own controller, which this test
        // must destroy itself.
        ActivityController<SPActivity> review = Robolectric.buildActivity(SPActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // A filled date field shows the document has loaded, so the print item acts on loaded
        // data.
        idleUntil(() -> !((TextView) review.get().findViewById(R.id.et_prefactor_date_time)).getText().toString().isEmpty());
        shadowOf(review.get()).clickMenuItem(R.id.print);
        assertEquals(1, shadowOf(review.get()).getNextStartedActivity().getIntExtra(IntentKey.KEY_PARAM_VALUES.getKey(), 0));
        review.pause().stop().destroy();
    }

    @Test
    public void rejectedDocumentsStayWithTheirErrorAndTheServerKeepsNoHalf() throws Exception {
        // Articles of a merchandise the stand-in does not know: refused after the header went in.
        approvedSO(7, 1, "Old stock", 99);
        approvedSP(4, "Old stock", 99);
        String articlesRefused = UApp.getResourceString(R.string.e_fa_articles);
        // And an order refused as a whole, before anything went in: its request date lies outside the period.
        int late = approvedSO(8, 2, "Tea 500g", 1);
        // The update runs off the main thread like the inserts; its returned value is not used.
        query(() -> {
            SalesOrder order = db.salesOrderDao().getSalesOrderById(late);
            order.setReqDate(new Date(0));
            return db.salesOrderDao().updateSalesOrder(order);
        });

        MainActivity main = approvedPage(R.id.action_main_so);
        click(card(main, ApprovedSOFragment.class, "Pars Market").findViewById(R.id.btn_send));
        idleUntil(() -> articlesRefused.equals(text(card(main, ApprovedSOFragment.class, "Pars Market"), R.id.tv_error)));
        // A refused card shows its error block as well as the message.
        assertEquals(View.VISIBLE, card(main, ApprovedSOFragment.class, "Pars Market").findViewById(R.id.cl_error).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The second card is customer 2's order 8, the one with the out-of-range request date.
        click(card(main, ApprovedSOFragment.class, "Golestan Shop").findViewById(R.id.btn_send));
        idleUntil(() -> UApp.getResourceString(R.string.e_fa_req_date_outof_fp)
                .equals(text(card(main, ApprovedSOFragment.class, "Golestan Shop"), R.id.tv_error)));

        // Switches tabs and waits for the approved prefactor card before showing that page.
        showApprovedPage(main, R.id.action_main_prefactor);
        click(card(main, ApprovedPreFactorFragment.class, "Pars Market").findViewById(R.id.btn_send));
        idleUntil(() -> articlesRefused.equals(text(card(main, ApprovedPreFactorFragment.class, "Pars Market"), R.id.tv_error)));

        // The app deleted the headers it had inserted.
        idleUntil(() -> Session.prefs().getTempInsertedSOId() == 0 && Session.prefs().getTempInsertedSPId() == 0);
        assertEquals(0, ((SalesOrder) previousSO().get(0).get(0)).getId());
        assertEquals(0, ((SPFactor) previousSP().get(0).get(0)).getId());
    }

    @Test
    public void aSendWithTheServerStoppedSaysThereIsNoConnection() throws Exception {
        approvedSO(7, 1, "Tea 500g", 1);
        MainActivity main = approvedPage(R.id.action_main_so);
        // Stopped after the screen has loaded, so only the send itself meets the closed server.
        server.stop();

        click(card(main, ApprovedSOFragment.class, "Pars Market").findViewById(R.id.btn_send));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(ResponseType.ERR_CLIENT_NO_CONNECTION.getContent(), toastText());
        // The dialog closes after the toast, so the test waits for that too.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A failed send leaves the order on the approved page.
        assertTrue(card(main, ApprovedSOFragment.class, "Pars Market") != null);
    }

    @Test
    public void deleteRemovesTheDocument() throws Exception {
        int soId = approvedSO(7, 1, "Tea 500g", 1);
        int spId = approvedSP(4, "Tea 500g", 1);

        MainActivity main = approvedPage(R.id.action_main_so);
        click(card(main, ApprovedSOFragment.class, "Pars Market").findViewById(R.id.btn_delete));
        // Deletion waits for the confirm dialog's positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        idleUntil(() -> card(main, ApprovedSOFragment.class, "Pars Market") == null);
        // The DAO returns null once the row is gone.
        assertNull(query(() -> db.salesOrderDao().getSalesOrderById(soId)));

        showApprovedPage(main, R.id.action_main_prefactor);
        click(card(main, ApprovedPreFactorFragment.class, "Pars Market").findViewById(R.id.btn_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        idleUntil(() -> card(main, ApprovedPreFactorFragment.class, "Pars Market") == null);
        assertNull(query(() -> db.sPFactorDao().getSPFactorById(spId)));
    }

    @Test
    public void sendAllSendsEachOrderInTurn() throws Exception {
        approvedSO(7, 1, "Tea 500g", 1);
        // The newest, shown first and sent first, is refused; the next one still goes.
        approvedSO(8, 2, "Old stock", 99);
        MainActivity main = approvedPage(R.id.action_main_so);

        shadowOf(main).clickMenuItem(R.id.send_all);
        // Send-all also asks for confirmation first.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // Customer 1's order is sent after the refused one, so its card leaving means the whole
        // run has ended.
        idleUntil(() -> card(main, ApprovedSOFragment.class, "Pars Market") == null);
        assertEquals(UApp.getResourceString(R.string.e_fa_articles),
                text(card(main, ApprovedSOFragment.class, "Golestan Shop"), R.id.tv_error));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        List<List<?>> held = previousSO();
        // The server then holds one order, the device's order 7, with its single article.
        assertEquals(1, held.get(0).size());
        assertEquals(7, ((SalesOrder) held.get(0).get(0)).getSOReference());
        assertEquals(1, held.get(1).size());
    }

    /** The main screen on the approved page of the given tab. */
    private MainActivity approvedPage(int tab) throws Exception {
        // No intent is given, so the main screen opens on its default tab before showApprovedPage
        // changes it.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        showApprovedPage(screen.get(), tab);
        return screen.get();
    }

    /** The tab picked on the bottom bar, then its approved page, once the tab's pages are there. */
    private static void showApprovedPage(MainActivity main, int tab) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(tab);
        // Any tab other than the sales-order tab is taken to be the prefactor tab. The wait needs
        // a customer-1 document on the tab, which every test here saves.
        Class<? extends Fragment> page = tab == R.id.action_main_so ? ApprovedSOFragment.class : ApprovedPreFactorFragment.class;
        idleUntil(() -> card(main, page, "Pars Market") != null);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
    }

    /** An approved order with one article, as the order screen saves it. */
    private int approvedSO(int soNo, int customerId, String merchandise, int merchandiseId) throws Exception {
        return query(() -> {
            Customer customer = db.customerDao().getCustomerById(customerId);
            SalesOrder order = SalesOrder.getSalesOrderWithDefaultValue();
            order.setSONo(soNo);
            order.setCustomerId(customer.getId());
            order.setCustomerName(customer.getName());
            order.setAccId(customer.getAccId());
            order.setFAccId(customer.getFAccId());
            int id = (int) db.salesOrderDao().insertSalesOrder(order);
            SOArticle article = new SOArticle();
            article.setSOId(id);
            article.setFPId(UApp.getFPId());
            article.setMerchandiseId(merchandiseId);
            article.setMerchandiseName(merchandise);
            article.setUnitId(1);
            article.setAmount(2);
            db.sOArticleDao().insertSOArticles(Arrays.asList(article));
            SOStatus status = SOStatus.getSOStatusWithDefaultValue();
            status.setId(id);
            status.setSOId(id);
            status.setSONo(soNo);
            status.setApproved(true);
            status.setApprovalDate(CalenderManager.getCurrentDateStampTime());
            db.sOStatusDao().insertSOStatus(status);
            return id;
        });
    }

    /**
     * An approved presales prefactor of Pars Market with one article of 2 x 120000 less 12000, its
     * 9% tax and 1% avarez rows, as the prefactor screen saves them.
     */
    private int approvedSP(int factorNo, String merchandise, int merchandiseId) throws Exception {
        return query(() -> {
            Customer customer = db.customerDao().getCustomerById(1);
            SPFactor factor = SPFactor.getSPFactorWithDefaultValue();
            factor.setFactorNo(factorNo);
            factor.setSPRefNo(String.valueOf(factorNo));
            factor.setCustomerId(customer.getId());
            factor.setCustomerName(customer.getName());
            factor.setAccountId(customer.getAccId());
            factor.setFAccId(customer.getFAccId());
            factor.setTValue(22800);
            factor.setTotal(250800);
            int id = (int) db.sPFactorDao().insertSPFactor(factor);
            SPArticle article = new SPArticle();
            article.setSPId(id);
            article.setFPId(UApp.getFPId());
            article.setMerchandiseId(merchandiseId);
            article.setMerchandiseName(merchandise);
            article.setUnitId(1);
            article.setStockRoomId(1);
            article.setCabinetId(1);
            article.setAmount(2);
            article.setUnitPrice(120000);
            article.setTotalPrice(240000);
            article.setRemainder(12000);
            db.sPArticleDao().insertSPArticles(Arrays.asList(article));
            // Each pair is a tax account and its amount, parsed to a double for the row.
            for (String[] tax : new String[][]{{"2201", "20520"}, {"2202", "2280"}}) {
                SPTax row = SPTax.getSPTaxWithDefaultValue();
                row.setSPId(id);
                row.setTaxAccount(tax[0]);
                row.setTaxAmount(Double.parseDouble(tax[1]));
                row.setSPTaxDesc("");
                row.setFPId(UApp.getFPId());
                db.spTaxDao().insertSPTax(row);
            }
            SPStatus status = SPStatus.getSPStatusWithDefaultValue();
            status.setId(id);
            status.setSPId(id);
            status.setFactorNo(factorNo);
            status.setFactorType(FactorType.SP_PRESALES.getValue());
            status.setApproved(true);
            status.setApprovalDate(CalenderManager.getCurrentDateStampTime());
            db.sPStatusDao().insertSPStatus(status);
            return id;
        });
    }

    /** What the stand-in holds of the user's orders: orders, articles, statuses, as the earlier-document sync reads them. */
    private List<List<?>> previousSO() throws Exception {
        CompletableFuture<List<List<?>>> held = new CompletableFuture<>();
        // The result callback completes the future with the three lists in order. The failure
        // callback completes it with an AssertionError carrying the response type, so await throws
        // and the test fails.
        net.soRemoteControlRepository().getPreviousSO(1, new SORemoteRepository.Load2PairListCallback<SalesOrder, SOArticle, SOStatus>() {
            public void onResponse(List<SalesOrder> orders, List<SOArticle> articles, List<SOStatus> statuses) {
                held.complete(Arrays.asList(orders, articles, statuses));
            }

            public void onFailure(ResponseType type) { held.completeExceptionally(new AssertionError(type)); }
        });
        return await(held);
    }

    private List<List<?>> previousSP() throws Exception {
        CompletableFuture<List<List<?>>> held = new CompletableFuture<>();
        // As previousSO, limited to the presales factor type.
        net.spFactorRemoteControlRepository().getPreviousSP(1, FactorType.SP_PRESALES.getValue(), new SPFactorRemoteRepository.Load2PairListCallback<SPFactor, SPArticle, SPStatus>() {
            public void onResponse(List<SPFactor> factors, List<SPArticle> articles, List<SPStatus> statuses) {
                held.complete(Arrays.asList(factors, articles, statuses));
            }

            public void onFailure(ResponseType type) { held.completeExceptionally(new AssertionError(type)); }
        });
        return await(held);
    }

    /** The card of this customer on the shown tab's page of the given class, or null. */
    private static View card(MainActivity main, Class<? extends Fragment> pageClass, String customer) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        for (Fragment page : host.getChildFragmentManager().getFragments())
            if (pageClass.isInstance(page) && page.getView() != null) {
                ViewGroup list = page.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (customer.equals(text(list.getChildAt(i), R.id.tv_customer_name)))
                        return list.getChildAt(i);
            }
        return null;
    }

    private static String text(View view, int id) {
        // A null view gives null, so constant-first equals comparisons in idleUntil conditions do
        // not throw.
        return view == null ? null : ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        // Reads tv_message from the toast's custom view, so it works only for toasts built with
        // that layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Clicks once the looper has run, as ButterKnife's debounce lets a click through once per frame. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper by 20 ms, running due tasks and frames, and then
        // tests the condition.
        ErpStandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** A DAO call, off the main thread as Room requires. */
    private static <T> T query(Supplier<T> read) throws Exception {
        // supplyAsync runs the read on the common ForkJoinPool, off the main thread. Each call is
        // awaited before the next starts, so reads and writes still happen in order.
        return await(CompletableFuture.supplyAsync(read));
    }
}
