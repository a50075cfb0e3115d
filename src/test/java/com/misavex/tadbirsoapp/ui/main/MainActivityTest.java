/*
 * Robolectric tests for MainActivity. Each test logs a user into the ErpStandIn server and writes
 * documents or rights straight into the Room database on a worker thread. It then starts screens
 * through start() and steps the main looper with idleUntil until the pages, which load their data
 * asynchronously, show the expected text. The bottom bar, ViewPager, toolbar menu, drawer and add
 * button are driven directly, and started activities are read back from the shadow activity's
 * intent queue. start() records every controller it creates in screens so closeScreens can tear it
 * down. The text helpers walk inflated views, so the assertions depend on what the pages have laid
 * out rather than on adapter data.
 */
package com.misavex.tadbirsoapp.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.model.Rights;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.FormId;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor.ApprovedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.PostedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.approved_so.ApprovedSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.PostedSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so.SearchPostedSOActivity;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after login, with documents in the local database as the document screens save
 * them (approved) and as the earlier-document sync stores them (posted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    /**
     * JUnit runs this rule around each test; Session.login is handed it so each login goes to this
     * server.
     */
    @Rule
    public final ErpStandIn server = new ErpStandIn();

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    /**
     * Controllers are kept in start order. recreatedScreenKeepsItsTabAndPages takes screens.get(0)
     * as the main screen, which holds because MainActivity is the first screen that test starts.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set before each test so the save helpers and the rights insert have their DAOs before any
     * test body runs.
     */
    private DB db;

    @Before
    public void openDB() {
        db = DB.getInstance(ApplicationProvider.getApplicationContext(), new AppExecutors());
    }

    /** The user leaves the screens, which lets their presenters go. */
    @After
    public void closeScreens() {
        // Each controller is taken down through pause, stop and destroy in that order. The disk
        // executor is shut down afterwards so no further work is accepted once the test is over.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        disk.shutdown();
    }

    @Test
    public void bothTabsListTheirApprovedAndPostedDocuments() throws Exception {
        Session.login(server, "admin", "1234");
        // A null postDate leaves a document approved only, and a date marks it posted. So order 1
        // is approved only and order 2 is posted, with the same split for prefactors 3 and 4.
        saveSO(1, "Rahimi", null);
        saveSO(2, "Karimi", new Date(1_000_000_000_000L));
        // The row id of the approved prefactor is kept for comparison with the edit intent's id
        // extra.
        int approvedSP = saveSP(3, "Moradi", null);
        saveSP(4, "Tehrani", new Date(1_000_000_000_000L));
        MainActivity main = start(MainActivity.class, null);

        // The prefactor tab comes first, with its posted page shown.
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Page 0 is the posted page and page 1 the approved one; the later setCurrentItem(1) calls
        // rely on this order.
        assertEquals(main.getString(R.string.menu_tab_posted), pager.getAdapter().getPageTitle(0));
        assertEquals(main.getString(R.string.menu_tab_approved), pager.getAdapter().getPageTitle(1));
        // Rows arrive asynchronously, so the test polls for the posted prefactor before asserting
        // that the approved-only one is absent from that page.
        idleUntil(() -> texts(page(main, PostedPreFactorFragment.class)).contains("Tehrani"));
        assertFalse(texts(page(main, PostedPreFactorFragment.class)).contains("Moradi"));
        // The approved page is already created while the posted one is shown, because ViewPager
        // keeps the neighbouring page alive.
        idleUntil(() -> texts(page(main, ApprovedPreFactorFragment.class)).contains("Moradi"));
        // While the posted page is current, the toolbar menu carries its sort item.
        assertNotNull(menu(main).findItem(R.id.sort));

        // The posted page's menu goes with it; the approved page's rows open the document for
        // editing.
        pager.setCurrentItem(1);
        // The menu changes after the page change settles rather than at once, hence the wait until
        // sort is gone.
        idleUntil(() -> menu(main).findItem(R.id.sort) == null);
        // findViewById returns the first btn_edit in the page's tree, which belongs to the only
        // approved prefactor row.
        page(main, ApprovedPreFactorFragment.class).getView().findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(SPActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(DocType.SPFACTOR, edit.getSerializableExtra(IntentKey.KEY_DOC_TYPE.getKey()));
        assertEquals(FactorType.SP_PRESALES, edit.getSerializableExtra(IntentKey.KEY_FACTOR_TYPE.getKey()));
        assertEquals(Mode.EDIT, edit.getSerializableExtra(IntentKey.KEY_MODE.getKey()));
        // The id extra is the local row id returned by the insert, so the edit screen opens that
        // exact prefactor.
        assertEquals(approvedSP, edit.getIntExtra(IntentKey.KEY_ID.getKey(), 0));

        // The sales-order tab replaces it, with the same two pages of its own documents.
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_so);
        // Selecting the sales-order tab swaps the content fragment, and its pages load their own
        // documents, again asynchronously.
        idleUntil(() -> texts(page(main, PostedSOFragment.class)).contains("Karimi"));
        idleUntil(() -> texts(page(main, ApprovedSOFragment.class)).contains("Rahimi"));
        assertEquals(main.getString(R.string.main_menu_so),
                ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        // A single fragment in the activity's manager shows the prefactor host was removed, not
        // merely hidden alongside the new one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertNotNull(menu(main).findItem(R.id.sort));
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // On the approved sales-order page the menu gains send_all and loses the posted page's
        // sort.
        idleUntil(() -> menu(main).findItem(R.id.send_all) != null);
        assertNull(menu(main).findItem(R.id.sort));

        // And back: the prefactor pages show again.
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_prefactor);
        // After switching back, the prefactor host is built anew and its posted page reloads its
        // row.
        idleUntil(() -> texts(page(main, PostedPreFactorFragment.class)).contains("Tehrani"));
    }

    @Test
    public void sortOrdersThePostedPageAndSearchFindsByCustomer() throws Exception {
        Session.login(server, "admin", "1234");
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_so);
        // Menu clicks are only made once the posted sales-order page exists, so the page can
        // handle them.
        idleUntil(() -> page(main, PostedSOFragment.class) != null);

        // Nothing posted yet: no search.
        shadowOf(main).clickMenuItem(R.id.search);
        // With no posted order the search item shows the empty-list toast and starts no activity.
        assertEquals(main.getString(R.string.err_msg_empty_list), toastText());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Order 1 is posted later (2_000_000_000_000 ms) than order 2 (1_000_000_000_000 ms). The
        // default listing puts order 1 first, so the newest post comes first.
        saveSO(1, "Rahimi", new Date(2_000_000_000_000L));
        saveSO(2, "Karimi", new Date(1_000_000_000_000L));
        idleUntil(() -> customers(main).equals(Arrays.asList("Rahimi", "Karimi")));

        shadowOf(main).clickMenuItem(R.id.sort);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null view at position 0 fires the dialog list's click listener as a tap on its first
        // option would. That option reverses the list so the earlier post comes first.
        sort.getListView().performItemClick(null, 0, 0);
        idleUntil(() -> customers(main).equals(Arrays.asList("Karimi", "Rahimi")));

        // Now that rows exist, search starts SearchPostedSOActivity. start() runs it with the
        // captured intent so it receives the same extras.
        shadowOf(main).clickMenuItem(R.id.search);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchPostedSOActivity.class.getName(), search.getComponent().getClassName());
        SearchPostedSOActivity found = start(SearchPostedSOActivity.class, search);
        // The options menu is built after setup, so the test waits for the search item before
        // reading its action view.
        idleUntil(() -> menu(found).findItem(R.id.search) != null);
        SearchView searchView = (SearchView) menu(found).findItem(R.id.search).getActionView();
        View list = found.findViewById(R.id.recyclerView);

        // Passing true submits the query, which runs the submit listener and filters the list by
        // customer name.
        searchView.setQuery("Karimi", true);
        idleUntil(() -> texts(list).contains("Karimi"));
        assertFalse(texts(list).contains("Rahimi"));

        // A name no order carries leaves the list with neither customer.
        searchView.setQuery("Nobody", true);
        idleUntil(() -> !texts(list).contains("Karimi"));
        assertFalse(texts(list).contains("Rahimi"));
    }

    @Test
    public void recreatedScreenKeepsItsTabAndPages() throws Exception {
        Session.login(server, "admin", "1234");
        saveSO(1, "Karimi", new Date(1_000_000_000_000L));
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_so);
        idleUntil(() -> texts(page(main, PostedSOFragment.class)).contains("Karimi"));

        // As on rotation: the pages the fragment manager restores are the ones given presenters.
        screens.get(0).recreate();
        MainActivity again = (MainActivity) screens.get(0).get();
        idleUntil(() -> texts(page(again, PostedSOFragment.class)).contains("Karimi"));
        // The restored screen shows the sales-order tab's title and its posted page, not the
        // default prefactor tab.
        assertEquals(again.getString(R.string.main_menu_so),
                ((TextView) again.findViewById(R.id.toolbar_title)).getText().toString());
        shadowOf(again).clickMenuItem(R.id.sort);
        // An opened sort dialog shows the restored posted page still answers the menu.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerOpensFromTheToolbar() throws Exception {
        Session.login(server, "admin", "1234");
        MainActivity main = start(MainActivity.class, null);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

        // android.R.id.home is the item id the toolbar's navigation button reports, which opens
        // the drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        // Robolectric draws nothing, so the drawer's slide is stepped as each frame's draw does.
        idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sync_so, 0);
        Intent sync = shadowOf(main).getNextStartedActivity();
        // The sync drawer item starts SyncSOSPActivity.
        assertEquals(SyncSOSPActivity.class.getName(), sync.getComponent().getClassName());
    }

    @Test
    public void addButtonChecksSyncAndRightsBeforeOpeningTheDocument() throws Exception {
        // "sales" may add sales orders but not prefactors, as the table sync stores the rights.
        Session.login(server, "sales", "5678");
        // One rights row per form for the logged-in user's group, written before the screen starts
        // so the add button's check can find them.
        onDisk(() -> db.getRightsDao().insertRights(Arrays.asList(
                rights(FormId.SPF_SALESORDER, "1111111"), rights(FormId.SP_PRESALES, "0000000"))));
        MainActivity main = start(MainActivity.class, null);
        View add = main.findViewById(R.id.fab_add);

        // No table sync yet: the sync warning.
        tap(add);
        // With the first-sync flag still unset, the add button shows this warning dialog; it is
        // dismissed so the next dialog lookup is not confused with it.
        assertEquals(main.getString(R.string.warning_first_sync), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // Setting the flag lets the add button move on to the rights check for the current tab,
        // the prefactor tab shown by default.
        Session.prefs().setFirstSync(true);
        tap(add);
        // The toast appears only after the looper runs the check's result, hence the wait before
        // reading its text.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.err_msg_invalid_access_add_spfactor), toastText());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Earlier orders not fetched yet: the warning, whose agree opens their sync.
        ((BottomNavigationView) main.findViewById(R.id.btm_navigation)).setSelectedItemId(R.id.action_main_so);
        // The flag is set after the tab switch, and the add button reads it when pressed.
        Session.prefs().setCanSyncPreviousSO(true);
        tap(add);
        idleUntil(() -> main.getString(R.string.warning_sync_so).equals(dialogMessage()));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // The positive button's work runs on the looper, so it is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sync = shadowOf(main).getNextStartedActivity();
        assertEquals(SyncSOSPActivity.class.getName(), sync.getComponent().getClassName());
        assertEquals(IntentKey.KEY_SYNC_SO, sync.getSerializableExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey()));

        Session.prefs().setCanSyncPreviousSO(false);
        tap(add);
        // peekNextStartedActivity looks without removing, so the getNextStartedActivity after it
        // returns the same intent.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent document = shadowOf(main).getNextStartedActivity();
        assertEquals(SPActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(DocType.SALESORDER, document.getSerializableExtra(IntentKey.KEY_DOC_TYPE.getKey()));
        assertEquals(FactorType.SP_NONE, document.getSerializableExtra(IntentKey.KEY_FACTOR_TYPE.getKey()));
        assertEquals(Mode.NEW, document.getSerializableExtra(IntentKey.KEY_MODE.getKey()));
        // For a new document the id extra is Mode.NEW's own value rather than a row id.
        assertEquals(Mode.NEW.getValue(), document.getIntExtra(IntentKey.KEY_ID.getKey(), -1));
    }

    /**
     * Builds the screen, runs setup and records the controller for teardown; callers pass null
     * when the screen needs no extras.
     */
    private <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Saves an approved order, or one posted at postDate, as the document screen or the earlier-document sync does. */
    private int saveSO(int soNo, String customer, Date postDate) throws Exception {
        return onDisk(() -> {
            SalesOrder order = SalesOrder.getSalesOrderWithDefaultValue();
            order.setSONo(soNo);
            order.setCustomerId(100 + soNo);
            order.setCustomerName(customer);
            int soId = (int) db.getSalesOrderDao().insertSalesOrder(order);
            SOStatus status = SOStatus.getSOStatusWithDefaultValue();
            status.setSOId(soId);
            status.setSONo(soNo);
            status.setApproved(true);
            status.setApprovalDate(new Date());
            status.setPosted(postDate != null);
            status.setPostDate(postDate);
            db.getSOStatusDao().insertSOStatus(status);
            return soId;
        });
    }

    /** The same for a presales prefactor. */
    private int saveSP(int factorNo, String customer, Date postDate) throws Exception {
        return onDisk(() -> {
            SPFactor factor = SPFactor.getSPFactorWithDefaultValue();
            factor.setFactorNo(factorNo);
            factor.setCustomerId(100 + factorNo);
            factor.setCustomerName(customer);
            factor.setSPDate(new Date());
            int spId = (int) db.getSPFactorDao().insertSPFactor(factor);
            SPStatus status = SPStatus.getSPStatusWithDefaultValue();
            status.setSPId(spId);
            status.setFactorNo(factorNo);
            status.setApproved(true);
            status.setApprovalDate(new Date());
            status.setPosted(postDate != null);
            status.setPostDate(postDate);
            db.getSPStatusDao().insertSPStatus(status);
            return spId;
        });
    }

    /**
     * Builds a rights row for the logged-in user's group under the sales-purchase subsystem, with
     * the access string stored as given.
     */
    private static Rights rights(FormId form, String accessRight) {
        Rights rights = new Rights();
        rights.setUgId(UApp.getGroupId());
        rights.setSubSystem(SubsystemsId.SALESPURCHASE_SYS.getValue());
        rights.setFormId(form.getValue());
        rights.setAccessRight(accessRight);
        return rights;
    }

    /**
     * Submits to the single worker thread and blocks on the result, so database writes run one
     * after another. A failure inside the work comes back as an ExecutionException.
     */
    private <T> T onDisk(Callable<T> work) throws Exception {
        return disk.submit(work).get();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ErpStandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** A tap after the looper has run, as ButterKnife's debounce lets a click through once per frame. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The page of the shown tab host, by its class. */
    private static Fragment page(MainActivity main, Class<? extends Fragment> pageClass) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        for (Fragment page : host.getChildFragmentManager().getFragments())
            if (pageClass.isInstance(page)) return page;
        return null;
    }

    private static android.view.Menu menu(android.app.Activity activity) {
        // Menu items are read from the toolbar, where the activity and its pages place them.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static List<String> texts(Fragment page) {
        // A missing page, or one whose view is not created yet, yields an empty list, so idleUntil
        // conditions can poll before the page exists.
        return page == null || page.getView() == null ? new ArrayList<>() : texts(page.getView());
    }

    /**
     * Walks depth first and pre-order, so a row holding two TextViews gives their texts in child
     * order before the next row's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** Customer names on the posted sales-order page, top to bottom. */
    private static List<String> customers(MainActivity main) {
        List<String> names = new ArrayList<>();
        Fragment page = page(main, PostedSOFragment.class);
        // The page's root view is used as the list itself, one row per child. This is called only
        // after the posted page exists, since a null page would throw here.
        ViewGroup list = (ViewGroup) page.getView();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_customer_name)).getText().toString());
        return names;
    }

    private static String toastText() {
        // Reads tv_message from the toast's custom view, so it only works for toasts built with
        // that layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when no dialog has shown or it has no message view, so a constant-first
        // equals can poll it safely.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
