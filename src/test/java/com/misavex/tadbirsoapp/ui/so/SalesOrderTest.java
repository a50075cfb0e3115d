/*
 * Each test logs in and syncs tables first, drives SPActivity and MerchandiseActivity as a user
 * would, and checks results through the Room DAOs of a DBComponent. Robolectric does not run a
 * started activity. So startedMerchandise reads the for-result intent and builds
 * MerchandiseActivity from it, and returnFromMerchandise finishes that screen and passes its
 * result back with receiveResult. Every controller that start builds is kept in controllers;
 * finished destroys a screen once it finishes, and closeScreens destroys the rest. DAO reads go
 * through query, which runs them on another thread and waits.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.MessageCode;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.merchandise.MerchandiseActivity;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.util.message.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sales orders as a user writes them: SPActivity opened with the extras the main screen and the
 * approved page pass, customers picked on the sheets, articles added through MerchandiseActivity,
 * after a login and a table sync against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Filled in the order start is called, so controllers.get(0) is the first screen a test
     * opened.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The last for-result intent the order screen started. returnFromMerchandise sends it back
     * with the result, so each trip to the merchandise screen must finish before the next one
     * starts.
     */
    private Intent merchandiseRequest;
    private DBComponent db;

    @Before
    public void logInAndSyncTables() throws Exception {
        Session.login(server, "admin", "1234");
        Session.syncTables();
        // Built after login and sync, so its DAOs read the tables the sync filled.
        db = new UPresenter().getDBComponent();
    }

    @After
    public void closeScreens() {
        // Takes down any screen that finished() did not already destroy.
        for (ActivityController<?> controller : controllers)
            controller.pause().stop().destroy();
        controllers.clear();
    }

    @Test
    public void orderForACustomerWithTwoArticlesIsApprovedThenEdited() throws Exception {
        SPActivity so = openOrder(Mode.NEW, Mode.NEW.getValue());
        pickCustomer(so, "Pars Market");
        addArticle(so, "Tea 500g", "3");
        addArticle(so, "Sugar 1kg", "2.5");
        // The sum adds the two amounts: 3 + 2.5 = 5.5.
        idleUntil(() -> "5.5".equals(text(so, R.id.tv_sum)));

        click(so, R.id.btn_approve);
        finished(so);

        // After approval exactly one order is listed, with the picked customer's name and id 1.
        List<ApprovedSOInfo> orders = approvedOrders();
        assertEquals(1, orders.size());
        assertEquals("Pars Market", orders.get(0).getCustomerName());
        assertEquals(1, orders.get(0).getCustomerId());
        int soId = orders.get(0).getSOId();
        // Articles come back in the order they were added, so index 0 is the tea and index 1 the
        // sugar.
        List<SOArticle> articles = query(() -> db.sOArticleDao().getSOArticlesBySOId(soId, UApp.getFPId()));
        assertEquals("Tea 500g", articles.get(0).getMerchandiseName());
        // A delta of 0 means the stored amounts must match exactly.
        assertEquals(3, articles.get(0).getAmount(), 0);
        assertEquals(2.5, articles.get(1).getAmount(), 0);

        // The approved page's edit button, on the order as a refused send leaves it; an article
        // edited in its editor, then one deleted, are each approved and mark the order edited
        // with its fault gone.
        for (boolean delete : new boolean[]{false, true}) {
            query(() -> {
                // Marks every status row as unedited and faulted, so the edit below has to clear
                // both. The Supplier returns null only to fit query.
                db.db().getOpenHelper().getWritableDatabase().execSQL("UPDATE __SOStatus__ SET Edited = 0, Faulted = 1");
                return null;
            });
            SPActivity edit = openOrder(Mode.EDIT, soId);
            RecyclerView rows = edit.findViewById(R.id.rcl_articles);
            // Waits for the rows to load by looking for the sugar row.
            idleUntil(() -> row(rows, "Sugar 1kg") != null);
            if (delete) {
                click(row(rows, "Tea 500g").findViewById(R.id.btn_delete));
                // Delete asks for confirmation first, and its positive button removes the row.
                click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                idleUntil(() -> row(rows, "Tea 500g") == null);
            } else {
                click(row(rows, "Sugar 1kg").findViewById(R.id.btn_edit));
                // The editor is built from the intent the edit button started. Pressing the
                // add/edit area saves amount 4, and the result goes back to the order screen.
                FragmentActivity editor = startedMerchandise(edit);
                ((EditText) editor.findViewById(R.id.et_amount)).setText("4");
                click(editor, R.id.cl_add_edit_article);
                returnFromMerchandise(edit, editor);
                // Index 1 is still the sugar, now with amount 4 instead of 2.5.
                assertEquals(4, query(() -> db.sOArticleDao().getSOArticlesBySOId(soId, UApp.getFPId())).get(1).getAmount(), 0);
            }
            click(edit, R.id.btn_approve);
            finished(edit);
            // Each pass, edit or delete, must set Edited again and clear Faulted.
            assertTrue(approvedOrders().get(0).isEdited());
            assertEquals(0, approvedOrders().get(0).getFaulted());
        }
        // After the delete pass only the sugar article is left.
        assertEquals(1, query(() -> db.sOArticleDao().getSOArticlesBySOId(soId, UApp.getFPId())).size());
    }

    @Test
    public void anAmountTypedWithPersianDigitsKeepsItsDecimalPoint() throws Exception {
        // One and a half, with the Persian decimal separator.
        SPActivity so = openOrder(Mode.NEW, Mode.NEW.getValue());
        pickCustomer(so, "Pars Market");
        addArticle(so, "Tea 500g", "\u06F1\u066B\u06F5");
        // Waits for any sum containing 5 before checking the exact value, so a wrong parse such as
        // 15 fails as a mismatch, not a timeout.
        idleUntil(() -> text(so, R.id.tv_sum).contains("5"));
        assertEquals("1.5", text(so, R.id.tv_sum));
    }

    /** The approved page's query. */
    private List<ApprovedSOInfo> approvedOrders() throws Exception {
        // Completed with an empty list when no data is available, so callers see size 0 instead of
        // waiting forever.
        CompletableFuture<List<ApprovedSOInfo>> approved = new CompletableFuture<>();
        db.salesOrderRepository().getApprovedSODetailes(new SalesOrderRepository.GetApprovedSODetailes() {
            public void onApprovedSODetailesLoaded(List<ApprovedSOInfo> list) { approved.complete(list); }
            public void onDataNotAvailable() { approved.complete(new ArrayList<>()); }
        });
        return await(approved);
    }

    @Test
    public void orderForAWalkInCustomer() throws Exception {
        SPActivity so = openOrder(Mode.NEW, Mode.NEW.getValue());
        RecyclerView carousel = so.findViewById(R.id.recycler_view_customer_fab);
        // Position 1 of the carousel opens OtherCustomerBSDFragment. Scrolling there makes sure
        // its view holder exists before the click.
        carousel.scrollToPosition(1);
        idleUntil(() -> carousel.findViewHolderForAdapterPosition(1) != null);
        click(carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fab_customer));
        View sheet = sheet(so, "OtherCustomerBSDFragment");
        ((EditText) sheet.findViewById(R.id.et_customer_name)).setText("Walk-in buyer");
        ((EditText) sheet.findViewById(R.id.et_customer_phone)).setText("0912");
        click(sheet.findViewById(R.id.btn_done));
        // The typed name appears on the order screen once Done is pressed.
        assertEquals("Walk-in buyer", text(so, R.id.et_customer_name));

        addArticle(so, "Coffee 250g", "1");
        click(so, R.id.btn_approve);
        finished(so);

        SalesOrder order = query(() -> db.salesOrderDao().getAllSalesOrder()).get(0);
        // A walk-in order keeps customer id 0 and stores the name typed on the sheet.
        assertEquals(0, order.getCustomerId());
        assertEquals("Walk-in buyer", order.getCustomerName());
        // The special account the sheet was opened with.
        assertEquals("2201", order.getAccId());
        // Approval is recorded in the status row, looked up by the order's id and fiscal period.
        assertTrue(query(() -> db.sOStatusDao().getSOStatusBySOIdAndFPId(order.getId(), UApp.getFPId())).isApproved());
    }

    @Test
    public void customerIsRequiredAndDatesMustLieInsideTheFiscalPeriod() throws Exception {
        SPActivity so = openOrder(Mode.NEW, Mode.NEW.getValue());

        // No article, and no approve, without a customer.
        click(so, R.id.fab_article);
        // The message text must equal the one for EA_EMPTY_CUSTOMER, and no article screen may be
        // started.
        idleUntil(() -> Message.getMessageForCode(MessageCode.EA_EMPTY_CUSTOMER).getContent().equals(text(so, R.id.tv_message)));
        assertNull(shadowOf(so).getNextStartedActivity());

        // The picker offers the period's first day, which is not strictly inside it; the next day is.
        Calendar day = CalenderManager.convertStringToCalender(Session.prefs().getSDate());
        // The date shown before picking, kept to prove that the rejected date leaves it unchanged.
        String shown = text(so, R.id.et_so_date_time);
        pickOrderDate(so, day);
        assertEquals(UApp.getResourceString(R.string.err_msg_invalid_date_on_fp), toastText());
        assertEquals(shown, text(so, R.id.et_so_date_time));
        // A rejected date leaves the order unmodified; the accepted one below marks it modified.
        assertFalse(so.isModified());

        day.add(Calendar.DAY_OF_MONTH, 1);
        pickOrderDate(so, day);
        assertNotEquals(shown, text(so, R.id.et_so_date_time));
        assertTrue(so.isModified());
    }

    private static void pickOrderDate(SPActivity so, Calendar day) {
        click(so, R.id.fab_calender);
        // The latest dialog must be the date picker the calendar button raised, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based and DatePickerDialog takes them the same way, so the
        // values pass straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void leavingANewOrderUnsavedLeavesNoRow() throws Exception {
        SPActivity untouched = openOrder(Mode.NEW, Mode.NEW.getValue());
        // Opening a new order already inserts a draft row, which Back removes when nothing has
        // changed.
        assertEquals(1, query(() -> db.salesOrderDao().getAllSalesOrder()).size());
        untouched.onBackPressed();
        finished(untouched);
        assertEquals(0, query(() -> db.salesOrderDao().getAllSalesOrder()).size());

        // Changed, then "don't save" on the question asked when leaving.
        SPActivity changed = openOrder(Mode.NEW, Mode.NEW.getValue());
        pickCustomer(changed, "Golestan Shop");
        changed.onBackPressed();
        // The looper is idled so the question about leaving is on screen before its negative,
        // don't-save button is pressed.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        finished(changed);
        assertEquals(0, query(() -> db.salesOrderDao().getAllSalesOrder()).size());
    }

    @Test
    public void aNewOrderKeepsItsDocumentWhenTheScreenIsRecreated() throws Exception {
        SPActivity so = openOrder(Mode.NEW, Mode.NEW.getValue());
        String title = so.getTitle().toString();

        // recreate() replaces the activity. The new instance must show the same title and keep the
        // single draft row rather than insert another.
        ActivityController<?> controller = controllers.get(0).recreate();
        SPActivity recreated = (SPActivity) controller.get();
        idleUntil(() -> !text(recreated, R.id.et_so_date_time).isEmpty());
        assertEquals(title, recreated.getTitle().toString());
        assertEquals(1, query(() -> db.salesOrderDao().getAllSalesOrder()).size());

        recreated.onBackPressed();
        finished(recreated);
        // Back on the recreated screen still removes the draft, as it does for an untouched order.
        assertEquals(0, query(() -> db.salesOrderDao().getAllSalesOrder()).size());
    }

    @Test
    public void articleEditorChecksTheAmountThenTheRowLimit() throws Exception {
        // The extras SOFragment.callMerchandise passes for a new article of an order of 50 rows.
        Intent intent = new Intent(UApp.getAppContext(), MerchandiseActivity.class)
                .putExtra(IntentKey.KEY_MODE.getKey(), Mode.NEW)
                .putExtra(IntentKey.KEY_ALL_STOCK.getKey(), true)
                .putExtra(IntentKey.KEY_SORTABLE.getKey(), true)
                .putExtra(IntentKey.KEY_OBJECT.getKey(), SalesOrder.getSalesOrderWithDefaultValue())
                .putExtra(IntentKey.KEY_ARTICLE_COUNT.getKey(), 50);
        // The order in the extras already counts 50 rows, so an amount that passes validation
        // still hits the row limit.
        MerchandiseActivity screen = start(MerchandiseActivity.class, intent);
        pickMerchandise(screen, "Tea 500g");
        EditText amount = screen.findViewById(R.id.et_amount);
        String invalidAmount = UApp.getResourceString(R.string.err_msg_invalid_amount);

        // An empty amount sets an error on the field, 0 gives a toast, and 1 passes the amount
        // check only to get the row-limit toast.
        click(screen, R.id.cl_add_edit_article);
        assertEquals(invalidAmount, String.valueOf(amount.getError()));
        amount.setText("0");
        click(screen, R.id.cl_add_edit_article);
        assertEquals(invalidAmount, toastText());
        amount.setText("1");
        click(screen, R.id.cl_add_edit_article);
        assertEquals(UApp.getResourceString(R.string.err_msg_row_limited), toastText());
        // Nothing is stored under order id 0 after the three refusals.
        assertEquals(0, query(() -> db.sOArticleDao().getSOArticlesBySOId(0, UApp.getFPId())).size());
        // The amount field is the same view as before, so the editor stayed on its article page.
        assertEquals(amount, screen.findViewById(R.id.et_amount));
    }

    @Test
    public void merchandiseImagesOpenInTheGalleryAndCloseBackToTheArticle() throws Exception {
        // Set before the screen is built, so the article page shows its image list.
        Session.prefs().setShowImages(true);
        Intent intent = new Intent(UApp.getAppContext(), MerchandiseActivity.class)
                .putExtra(IntentKey.KEY_MODE.getKey(), Mode.NEW)
                .putExtra(IntentKey.KEY_ALL_STOCK.getKey(), true)
                .putExtra(IntentKey.KEY_OBJECT.getKey(), SalesOrder.getSalesOrderWithDefaultValue());
        MerchandiseActivity screen = start(MerchandiseActivity.class, intent);
        pickMerchandise(screen, "Tea 500g");
        ((EditText) screen.findViewById(R.id.et_amount)).setText("7");

        RecyclerView images = screen.findViewById(R.id.image_recycler_view);
        idleUntil(() -> images.getVisibility() == View.VISIBLE);
        assertEquals(1, images.getAdapter().getItemCount());
        // laidOut gives the list a size so its child exists to click; the click opens the gallery
        // with its close button.
        click(laidOut(images).getChildAt(0));
        idleUntil(() -> screen.findViewById(R.id.img_close) != null);

        click(screen, R.id.img_close);
        // Closing the gallery returns to the article page with the typed amount kept.
        idleUntil(() -> screen.findViewById(R.id.et_amount) != null);
        assertEquals("7", text(screen, R.id.et_amount));
    }

    /** SPActivity with the extras MainActivity (new) and ApprovedSOFragment (edit) pass. */
    private SPActivity openOrder(Mode mode, int id) throws Exception {
        // For a new order the id extra is Mode.NEW.getValue(); for an edit it is the order's id.
        Intent intent = new Intent(UApp.getAppContext(), SPActivity.class)
                .putExtra(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SALESORDER)
                .putExtra(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_NONE)
                .putExtra(IntentKey.KEY_MODE.getKey(), mode)
                .putExtra(IntentKey.KEY_ID.getKey(), id);
        SPActivity activity = start(SPActivity.class, intent);
        // The date field is filled once the order is loaded or created, so a non-empty date marks
        // the screen as ready.
        idleUntil(() -> !text(activity, R.id.et_so_date_time).isEmpty());
        return activity;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets the work posted during setup run before the activity is handed back.
        idle();
        return controller.get();
    }

    /** Waits for the screen to finish, then lets it be destroyed as Android does once it is gone. */
    private void finished(Activity activity) throws Exception {
        // Stops at the matching controller. The return right after the removal keeps the for-each
        // from moving on over the changed list.
        idleUntil(activity::isFinishing);
        for (ActivityController<?> controller : controllers)
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                controllers.remove(controller);
                return;
            }
    }

    private void pickCustomer(SPActivity so, String name) throws Exception {
        RecyclerView carousel = so.findViewById(R.id.recycler_view_customer_fab);
        // Position 0 of the carousel opens the customer list sheet.
        click(carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fab_customer));
        View sheet = sheet(so, "CustomerBSDFragment");
        RecyclerView customers = sheet.findViewById(R.id.recyclerView);
        idleUntil(() -> row(customers, name) != null);
        // A row click sets the customer on the order screen.
        click(row(customers, name));
        assertEquals(name, text(so, R.id.et_customer_name));
    }

    /** The add button, a merchandise picked from the list, its amount typed, then back. */
    private void addArticle(SPActivity so, String merchandise, String amount) throws Exception {
        click(so, R.id.fab_article);
        FragmentActivity screen = startedMerchandise(so);
        pickMerchandise(screen, merchandise);
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
        click(screen, R.id.cl_add_edit_article);
        // After saving, the amount field is gone but the screen stays open, so the test finishes
        // it before passing the result back.
        idleUntil(() -> screen.findViewById(R.id.et_amount) == null);
        screen.finish();
        returnFromMerchandise(so, screen);
    }

    private static void pickMerchandise(Activity screen, String merchandise) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> row(list, merchandise) != null);
        click(row(list, merchandise).findViewById(R.id.cl_merchandise));
        // The article page is open once et_amount exists, and it must name the picked merchandise.
        idleUntil(() -> screen.findViewById(R.id.et_amount) != null);
        assertEquals(merchandise, text(screen, R.id.tv_name));
    }

    private FragmentActivity startedMerchandise(SPActivity so) throws Exception {
        // peek leaves the intent queued; the next line takes it.
        idleUntil(() -> shadowOf(so).peekNextStartedActivityForResult() != null);
        merchandiseRequest = shadowOf(so).getNextStartedActivityForResult().intent;
        assertEquals(MerchandiseActivity.class.getName(), merchandiseRequest.getComponent().getClassName());
        return start(MerchandiseActivity.class, merchandiseRequest);
    }

    /** The merchandise screen closes and its result reaches the order screen. */
    private void returnFromMerchandise(SPActivity so, Activity screen) throws Exception {
        finished(screen);
        // Passes back the code and data the merchandise screen set before finishing, as Android
        // would when it delivers an activity result.
        shadowOf(so).receiveResult(merchandiseRequest, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private View sheet(FragmentActivity activity, String type) throws Exception {
        // Sheets appear asynchronously, so this waits for a fragment with this simple class name
        // that already has a view.
        idleUntil(() -> dialogFragment(activity, type) != null);
        return dialogFragment(activity, type).getView();
    }

    private static DialogFragment dialogFragment(FragmentActivity activity, String type) {
        // Fragments without a view yet are skipped, so sheet() never returns a null view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.getClass().getSimpleName().equals(type) && fragment.getView() != null)
                return (DialogFragment) fragment;
        return null;
    }

    /** The list row showing this name, once laid out. */
    private static View row(RecyclerView list, String name) {
        // Lays the list out first so its rows exist as children; only rows inside the 480 by 2000
        // area are searched.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString()))
                return list.getChildAt(i);
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force this size whatever the list's own layout parameters ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String text(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        // Returns an empty string when the view is absent, as et_amount is after the editor leaves
        // its article page. A view that is not a TextView throws ClassCastException.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static String toastText() {
        List<String> texts = new ArrayList<>();
        // Joins the text of every TextView in the toast's view, in tree order, so a toast with its
        // own layout is read whole.
        collectTexts(ShadowToast.getLatestToast().getView(), texts);
        return String.join("", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // EditText and other TextView subclasses count too, and ViewGroups are walked depth first.
        if (view instanceof TextView)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks, then lets the main thread run, which also re-arms ButterKnife's click debouncing. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A DAO read, off the main thread as Room requires. */
    private static <T> T query(Supplier<T> read) throws Exception {
        // Runs the read on the common pool and blocks on await until it completes.
        return await(CompletableFuture.supplyAsync(read));
    }
}
