/*
 * Drives the prefactor screens end to end under Robolectric and checks their arithmetic against
 * the rows written to the local Room database. Each test opens SPActivity or MerchandiseActivity
 * through start, which records its controller so closeScreens can tear down whatever is still
 * open. Screens started for a result are caught with startedForResult, launched with that same
 * intent, and their result is handed back through returnTo. Asynchronous work is waited on by
 * polling with idleUntil and running the main looper. DAO reads go through query so they run off
 * the main thread.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.MessageCode;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.broker.BrokerActivity;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prefactors as a user writes them: SPActivity opened with the extras the main screen, the
 * approved page and the posted page pass, articles added through MerchandiseActivity with the
 * customer's synced prices and discounts, a broker picked in BrokerActivity, after a login and a
 * table sync against the stand-in. The stand-in's Pars Market is subject to tax (9% tax and 1%
 * levy on every merchandise, accounts 2201 and 2202) and buys Tea at 120,000 less 5%.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefactorTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Controllers of screens still open; finished removes a screen's controller once it has been
     * destroyed, so closeScreens never destroys it twice.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Database component taken after the sync; every DAO read and the raw SQL below go through it.
     */
    private DBComponent db;

    @Before
    public void logInAndSyncTables() throws Exception {
        // Login must come first, because syncTables pulls the tables that the customer,
        // merchandise and price lookups read.
        Session.login(server, "admin", "1234");
        Session.syncTables();
        db = new UPresenter().getDBComponent();
    }

    @After
    public void closeScreens() {
        // Tears down each screen a test left open, in the pause, stop, destroy order Android uses.
        for (ActivityController<?> controller : controllers)
            controller.pause().stop().destroy();
        controllers.clear();
    }

    @Test
    public void prefactorForATaxedCustomerWithTwoArticlesAndABrokerIsApprovedThenEditedWithoutIt() throws Exception {
        // The new-prefactor id is Mode.NEW's own value, as the main screen passes it.
        SPActivity sp = openPrefactor(Mode.NEW, Mode.NEW.getValue());
        pickCustomer(sp, "Pars Market");
        // Tea: the customer's price, and 5% of 3 x 120,000 off; Sugar has no discount.
        assertEquals("18000", addArticle(sp, "Tea 500g", "120000", "3"));
        addArticle(sp, "Sugar 1kg", "60000", "2");

        // Sum 480,000 less 18,000; 9% tax and 1% levy on 342,000 and 120,000.
        idleUntil(() -> "46,200".equals(text(sp, R.id.tv_tax_avarez)));
        assertEquals("480,000", text(sp, R.id.tv_sum));
        assertEquals("18,000", text(sp, R.id.tv_discount));
        assertEquals("508,200", text(sp, R.id.tv_total));

        pickBrokerAndDescribe(sp, "N. Rahimi", "Deliver on Monday");
        click(sp, R.id.btn_approve);
        // Approval closes the screen; waiting for that makes sure the save has been issued before
        // the database is read.
        finished(sp);

        // The approved page's query.
        CompletableFuture<List<ApprovedPrefactorInfo>> approved = new CompletableFuture<>();
        // The same repository callback the approved page uses. onDataNotAvailable completes with
        // an empty list, so the size check fails instead of hanging.
        db.sPFactorRepository().getApprovedSPFactorDetailes(new SPFactorRepository.GetApprovedSPFactorDetailes() {
            public void onApprovedSPFactorDetailesLoaded(List<ApprovedPrefactorInfo> list) { approved.complete(list); }
            public void onDataNotAvailable() { approved.complete(new ArrayList<>()); }
        });
        List<ApprovedPrefactorInfo> factors = await(approved);
        assertEquals(1, factors.size());
        assertEquals("Pars Market", factors.get(0).getCustomerName());
        // The id from the approved list is reused both for the DAO reads and as the id extra of
        // the edit screen.
        int spId = factors.get(0).getSPId();
        SPFactor factor = query(() -> db.sPFactorDao().getSPFactorById(spId));
        assertEquals(508200, factor.getTotal(), 0);
        assertEquals(46200, factor.getTValue(), 0);
        assertEquals(1, factor.getBrokerId());
        assertEquals("Deliver on Monday", factor.getSPDesc());
        List<SPTax> taxes = query(() -> db.spTaxDao().getSPTaxBySPId(spId));
        assertEquals(2, taxes.size());
        // 9% of 462,000 is 41,580 and 1% is 4,620. Only the sum is compared, so the order of the
        // two rows does not matter.
        assertEquals(41580 + 4620, taxes.get(0).getTaxAmount() + taxes.get(1).getTaxAmount(), 0);

        // The approved page's edit button; the article's own edit button opens its editor.
        SPActivity edit = openPrefactor(Mode.EDIT, spId);
        RecyclerView rows = edit.findViewById(R.id.rcl_articles);
        idleUntil(() -> row(rows, "Tea 500g") != null);
        // The row's own edit button starts the editor for a result; the captured intent is then
        // reused to launch it.
        click(row(rows, "Tea 500g").findViewById(R.id.btn_edit));
        Intent request = startedForResult(edit, MerchandiseActivity.class);
        FragmentActivity editor = start(MerchandiseActivity.class, request);
        // The editor is ready once it has loaded the article's saved unit price.
        idleUntil(() -> "120000".equals(text(editor, R.id.et_unit_price)));
        ((EditText) editor.findViewById(R.id.et_amount)).setText("4");
        // 4 x 120,000 = 480,000, and 5% of that is 24,000, recalculated as soon as the amount
        // changes.
        assertEquals("24000", text(editor, R.id.et_remainder));
        click(editor, R.id.cl_add_edit_article);
        // This editor is not finished by the test here. returnTo waits until the save itself
        // closes it.
        returnTo(edit, request, editor);

        // 600,000 less 24,000, with 10% of 456,000 and 120,000 on top.
        idleUntil(() -> "633,600".equals(text(edit, R.id.tv_total)));
        assertEquals("24,000", text(edit, R.id.tv_discount));
        // The broker cleared on the further-information sheet.
        click(edit, R.id.fab_further_information);
        // Both clicks read the latest dialog again, since the sheet is a dialog shown by this
        // screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_clear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
        click(edit, R.id.btn_approve);
        finished(edit);
        assertEquals(633600, query(() -> db.sPFactorDao().getSPFactorById(spId)).getTotal(), 0);
        // A broker id of 0 is what the clear button leaves once it is saved.
        assertEquals(0, query(() -> db.sPFactorDao().getSPFactorById(spId)).getBrokerId());
        // The status row is looked up by prefactor id, presales factor type and the current FPId.
        assertEquals(true, query(() -> db.sPStatusDao().getSPStatusBySPIdAndFPId(spId,
                FactorType.SP_PRESALES.getValue(), UApp.getFPId())).isEdited());
        // One calculation's two tax rows, once the writes have settled, summing to the TValue.
        Thread.sleep(1000);
        // The sleep lets background writes finish, and idle then runs any callbacks they posted to
        // the main thread.
        idle();
        taxes = query(() -> db.spTaxDao().getSPTaxBySPId(spId));
        assertEquals(2, taxes.size());
        assertEquals(57600, query(() -> db.sPFactorDao().getSPFactorById(spId)).getTValue(), 0);
        // The two rows must add up to the same 57,600 stored as TValue. The comparison is made on
        // the sum, not on each row.
        assertEquals(45600 + 12000, taxes.get(0).getTaxAmount() + taxes.get(1).getTaxAmount(), 0);
    }

    @Test
    public void aWalkInCustomersPrefactorIsTaxed() throws Exception {
        SPActivity sp = openPrefactor(Mode.NEW, Mode.NEW.getValue());
        // Position 1 of the customer carousel opens the sheet for a customer typed by name, while
        // position 0 opens the customer list.
        RecyclerView carousel = sp.findViewById(R.id.recycler_view_customer_fab);
        // The item must be scrolled into view before its view holder exists to be clicked.
        carousel.scrollToPosition(1);
        idleUntil(() -> carousel.findViewHolderForAdapterPosition(1) != null);
        click(carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fab_customer));
        // The sheet is looked up by its class name and counts only once it has a view.
        idleUntil(() -> sheet(sp, "OtherCustomerBSDFragment") != null);
        ((EditText) sheet(sp, "OtherCustomerBSDFragment").findViewById(R.id.et_customer_name)).setText("Walk-in buyer");
        click(sheet(sp, "OtherCustomerBSDFragment").findViewById(R.id.btn_done));

        // No price list for a walk-in customer: the unit price is typed.
        click(sp, R.id.fab_article);
        Intent request = startedForResult(sp, MerchandiseActivity.class);
        FragmentActivity editor = start(MerchandiseActivity.class, request);
        pickMerchandise(editor, "Coffee 250g");
        ((EditText) editor.findViewById(R.id.et_amount)).setText("1");
        ((EditText) editor.findViewById(R.id.et_unit_price)).setText("100000");
        click(editor, R.id.cl_add_edit_article);
        // Saving removes the editor's amount field. Only then is the screen finished and its
        // result returned.
        idleUntil(() -> editor.findViewById(R.id.et_amount) == null);
        editor.finish();
        returnTo(sp, request, editor);

        // 1 x 100,000 with no discount, plus 10% tax of 10,000, gives 110,000.
        idleUntil(() -> "110,000".equals(text(sp, R.id.tv_total)));
        click(sp, R.id.btn_approve);
        finished(sp);
        // This is the first row of the approved list; it is the only prefactor this test saves.
        ApprovedPrefactorInfo info = query(() -> db.sPFactorDao().getApprovedSPFactorDetails()).get(0);
        SPFactor factor = query(() -> db.sPFactorDao().getSPFactorById(info.getSPId()));
        assertEquals("Walk-in buyer", factor.getCustomerName());
        // A customer typed by name is stored with customer id 0.
        assertEquals(0, factor.getCustomerId());
        assertEquals(10000, factor.getTValue(), 0);
        assertEquals(110000, factor.getTotal(), 0);
    }

    @Test
    public void aCustomerIsRequiredAndADiscountAboveTheSumIsRefused() throws Exception {
        SPActivity sp = openPrefactor(Mode.NEW, Mode.NEW.getValue());
        click(sp, R.id.fab_article);
        // With no customer picked, the add button only shows the empty-customer message, and no
        // activity is started.
        idleUntil(() -> Message.getMessageForCode(MessageCode.EA_EMPTY_CUSTOMER).getContent().equals(text(sp, R.id.tv_message)));
        assertNull(shadowOf(sp).getNextStartedActivity());

        // Golestan Shop buys at its own prices (Coffee at 180,000 less 10%) and pays no tax.
        pickCustomer(sp, "Golestan Shop");
        click(sp, R.id.fab_article);
        Intent request = startedForResult(sp, MerchandiseActivity.class);
        FragmentActivity editor = start(MerchandiseActivity.class, request);
        pickMerchandise(editor, "Coffee 250g");
        idleUntil(() -> "180000".equals(text(editor, R.id.et_unit_price)));
        ((EditText) editor.findViewById(R.id.et_amount)).setText("1");
        // 10% of 1 x 180,000 is 18,000.
        assertEquals("18000", text(editor, R.id.et_remainder));
        ((EditText) editor.findViewById(R.id.et_remainder)).setText("200000");
        // A discount typed as 200,000 is taken away from 180,000, which gives -20,000; the editor
        // accepts this.
        assertEquals("-20000", text(editor, R.id.et_total_price));
        click(editor, R.id.cl_add_edit_article);
        idleUntil(() -> editor.findViewById(R.id.et_amount) == null);
        editor.finish();
        returnTo(sp, request, editor);

        idleUntil(() -> "-20,000".equals(text(sp, R.id.tv_total)));
        // No tax section is shown for a customer who pays no tax.
        assertEquals(View.GONE, sp.findViewById(R.id.cl_tax_avarez).getVisibility());
        click(sp, R.id.btn_approve);
        assertEquals(UApp.getResourceString(R.string.err_msg_negative_total_factor), toastText());
        // Approval is refused with a toast; the screen stays open and nothing reaches the approved
        // list.
        assertEquals(false, sp.isFinishing());
        assertEquals(0, query(() -> db.sPFactorDao().getApprovedSPFactorDetails()).size());
    }

    @Test
    public void theTaxIsAddedWhenOnlyTheTaxAccountIsSet() throws Exception {
        query(() -> {
            // Raw SQL removes the matching account rows before the screen opens, so that the tax
            // lookup sees the changed table.
            db.db().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM __AccSpAcc__ WHERE SpId = 37");
            return null;
        });
        SPActivity sp = openPrefactor(Mode.NEW, Mode.NEW.getValue());
        pickCustomer(sp, "Pars Market");
        addArticle(sp, "Sugar 1kg", "60000", "1");

        // With those rows gone, only 9% of 60,000, which is 5,400, is added; the 1% levy is not.
        // The total is 60,000 + 5,400 = 65,400.
        idleUntil(() -> "5,400".equals(text(sp, R.id.tv_tax_avarez)));
        assertEquals("65,400", text(sp, R.id.tv_total));
    }

    @Test
    public void aPostedPrefactorIsReviewedWithItsReference() throws Exception {
        // The posting date is the session's start date parsed to a Date. The same value is stored
        // and later formatted for the comparison.
        Date posted = CalenderManager.convertStringToCalender(Session.prefs().getSDate()).getTime();
        // The prefactor and its posted status are written directly through the DAOs, off the main
        // thread. The status id and SPId both take the generated prefactor id.
        int spId = query(() -> {
            SPFactor factor = SPFactor.getSPFactorWithDefaultValue();
            factor.setFactorNo(3);
            factor.setSPRefNo("12");
            factor.setCustomerName("Pars Market");
            int id = (int) db.sPFactorDao().insertSPFactor(factor);
            SPStatus status = SPStatus.getSPStatusWithDefaultValue();
            status.setId(id);
            status.setSPId(id);
            status.setFactorType(FactorType.SP_PRESALES.getValue());
            status.setPosted(true);
            status.setPostDate(posted);
            db.sPStatusDao().insertSPStatus(status);
            return id;
        });

        // The extras of the posted page's observation button.
        SPActivity sp = openPrefactor(Mode.REVIEW, spId);
        // In this mode the add-article button is hidden but keeps its space in the layout.
        assertEquals(View.INVISIBLE, sp.findViewById(R.id.fab_article).getVisibility());
        click(sp, R.id.fab_reference);
        // The reference sheet is a framework DialogFragment, so it is found through
        // getFragmentManager and not the support manager.
        Dialog reference = ((android.app.DialogFragment) sp.getFragmentManager()
                .findFragmentByTag("SOInformationFragment")).getDialog();
        assertEquals("12", ((TextView) reference.findViewById(R.id.et_reference_number)).getText().toString());
        // The expected date is built with the same CalenderManager formatting the sheet is checked
        // against.
        assertEquals(CalenderManager.getDateStampTime(posted, true),
                ((TextView) reference.findViewById(R.id.et_reference_date)).getText().toString());
    }

    @Test
    public void articleEditorWorksItsPricesOutFromEachOtherAndKeepsTheRowLimit() throws Exception {
        // The extras PrefactorFragment.callMerchandise passes for a new article of a prefactor of
        // 50 rows for Pars Market.
        SPFactor factor = SPFactor.getSPFactorWithDefaultValue();
        // Customer id 1 makes the editor load that customer's prices; this test opens the editor
        // with no prefactor screen.
        factor.setCustomerId(1);
        Intent intent = new Intent(UApp.getAppContext(), MerchandiseActivity.class)
                .putExtra(IntentKey.KEY_MODE.getKey(), Mode.NEW)
                .putExtra(IntentKey.KEY_SHOW_INVENTORY.getKey(), true)
                .putExtra(IntentKey.KEY_SORTABLE.getKey(), true)
                .putExtra(IntentKey.KEY_OBJECT.getKey(), factor)
                .putExtra(IntentKey.KEY_ARTICLE_COUNT.getKey(), 50);
        // KEY_ARTICLE_COUNT of 50 is what produces the row-limit refusal at the end of this test.
        MerchandiseActivity screen = start(MerchandiseActivity.class, intent);
        pickMerchandise(screen, "Tea 500g");
        idleUntil(() -> "120000".equals(text(screen, R.id.et_unit_price)));
        EditText unitPrice = screen.findViewById(R.id.et_unit_price);
        EditText total = screen.findViewById(R.id.et_total_price);
        EditText discount = screen.findViewById(R.id.et_remainder);

        ((EditText) screen.findViewById(R.id.et_amount)).setText("3");
        // 3 x 120,000 less 5% (18,000) gives 342,000.
        assertEquals("342000", total.getText().toString());
        // A total typed gives the unit price, (total + discount) / amount.
        total.setText("300000");
        // (300,000 + 18,000) / 3 = 106,000.
        assertEquals("106000", unitPrice.getText().toString());
        // A discount typed gives the total.
        discount.setText("1000");
        // A new discount of 1,000 gives 3 x 106,000 - 1,000 = 317,000.
        assertEquals("317000", total.getText().toString());
        // Stock room and inventory of the pick, as the stand-in counts them.
        idleUntil(() -> screen.findViewById(R.id.cl_inventory).getVisibility() == View.VISIBLE);
        // The stock room name shows only after the inventory section becomes visible.
        assertEquals("Main store", text(screen, R.id.tv_stock));

        unitPrice.setText("");
        click(screen, R.id.cl_add_edit_article);
        // An empty unit price is reported as an error on the field itself, before the row count is
        // checked.
        assertEquals(UApp.getResourceString(R.string.err_msg_invalid_unitprice), String.valueOf(unitPrice.getError()));
        unitPrice.setText("100000");
        click(screen, R.id.cl_add_edit_article);
        // With a valid price the save is still refused because the count is 50. No article is
        // written for prefactor id 0.
        assertEquals(UApp.getResourceString(R.string.err_msg_row_limited), toastText());
        assertEquals(0, query(() -> db.sPArticleDao().getSPArticlesBySPId(0, UApp.getFPId())).size());
    }

    @Test
    public void merchandiseImagesOpenInTheGalleryAndCloseBackToTheArticle() throws Exception {
        // Image display is turned on in preferences before the editor opens, so the image list is
        // shown for the picked merchandise.
        Session.prefs().setShowImages(true);
        Intent intent = new Intent(UApp.getAppContext(), MerchandiseActivity.class)
                .putExtra(IntentKey.KEY_MODE.getKey(), Mode.NEW)
                .putExtra(IntentKey.KEY_OBJECT.getKey(), SPFactor.getSPFactorWithDefaultValue());
        MerchandiseActivity screen = start(MerchandiseActivity.class, intent);
        pickMerchandise(screen, "Tea 500g");
        ((EditText) screen.findViewById(R.id.et_amount)).setText("7");

        RecyclerView images = screen.findViewById(R.id.image_recycler_view);
        idleUntil(() -> images.getVisibility() == View.VISIBLE);
        assertEquals(1, images.getAdapter().getItemCount());
        // Measuring and laying out the list by hand creates its child views so the first image can
        // be clicked.
        images.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 480, 400);
        click(images.getChildAt(0).findViewById(R.id.img_merch));
        // The gallery has opened once its close button is in the view tree.
        idleUntil(() -> screen.findViewById(R.id.img_close) != null);

        click(screen, R.id.img_close);
        idleUntil(() -> screen.findViewById(R.id.et_amount) != null);
        // Closing the gallery brings the article form back with the amount typed before it was
        // opened.
        assertEquals("7", text(screen, R.id.et_amount));
    }

    /** SPActivity with the extras MainActivity (new), the approved page (edit) and the posted page (review) pass. */
    private SPActivity openPrefactor(Mode mode, int id) throws Exception {
        Intent intent = new Intent(UApp.getAppContext(), SPActivity.class)
                .putExtra(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SPFACTOR)
                .putExtra(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_PRESALES)
                .putExtra(IntentKey.KEY_MODE.getKey(), mode)
                .putExtra(IntentKey.KEY_ID.getKey(), id);
        SPActivity activity = start(SPActivity.class, intent);
        // The screen has finished loading once the date field is filled. On new, edit and posted
        // prefactors alike the date is in place before any test acts.
        idleUntil(() -> !text(activity, R.id.et_prefactor_date_time).isEmpty());
        return activity;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // then kept so the screen can be torn down later.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Waits for the screen to finish, then lets it be destroyed as Android does once it is gone. */
    private void finished(Activity activity) throws Exception {
        idleUntil(activity::isFinishing);
        for (ActivityController<?> controller : controllers)
            if (controller.get() == activity) {
                // The controller is removed and the method returns at once, so the loop never
                // moves on over the changed list.
                controller.pause().stop().destroy();
                controllers.remove(controller);
                return;
            }
    }

    private static Intent startedForResult(Activity activity, Class<?> type) throws Exception {
        // Peeking leaves the start in place until it is known to exist; the get call after it then
        // takes it, so a later screen is not mistaken for this one.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The returned intent serves both to launch the screen and as the request in returnTo.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen started for a result closes and its result reaches the prefactor screen. */
    private void returnTo(Activity activity, Intent request, Activity screen) throws Exception {
        finished(screen);
        // The result code and data the closed screen set are handed to the waiting screen, and
        // idle runs what it does with them.
        shadowOf(activity).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private void pickCustomer(SPActivity sp, String name) throws Exception {
        RecyclerView carousel = sp.findViewById(R.id.recycler_view_customer_fab);
        // Position 0 of the carousel opens the customer list sheet.
        click(carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fab_customer));
        idleUntil(() -> sheet(sp, "CustomerBSDFragment") != null);
        RecyclerView customers = sheet(sp, "CustomerBSDFragment").findViewById(R.id.recyclerView);
        idleUntil(() -> row(customers, name) != null);
        click(row(customers, name));
        // The chosen customer's name must show in the prefactor's customer field.
        assertEquals(name, text(sp, R.id.et_customer_name));
    }

    private static View sheet(FragmentActivity activity, String type) {
        // A fragment with no view has not shown its dialog yet, or has already dismissed it, so it
        // is skipped. Null means no such sheet is showing.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.getClass().getSimpleName().equals(type) && fragment.getView() != null)
                return ((DialogFragment) fragment).getView();
        return null;
    }

    /**
     * The add button, a merchandise picked from the list at the price it shows, its amount typed,
     * saved, then back; answers the discount the editor worked out.
     */
    private String addArticle(SPActivity sp, String merchandise, String price, String amount) throws Exception {
        click(sp, R.id.fab_article);
        Intent request = startedForResult(sp, MerchandiseActivity.class);
        FragmentActivity screen = start(MerchandiseActivity.class, request);
        pickMerchandise(screen, merchandise);
        idleUntil(() -> price.equals(text(screen, R.id.et_unit_price)));
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
        // The discount is read before saving, because saving removes the editor's fields. For Tea
        // at 3 x 120,000 this answers "18000".
        String discount = text(screen, R.id.et_remainder);
        click(screen, R.id.cl_add_edit_article);
        idleUntil(() -> screen.findViewById(R.id.et_amount) == null);
        // The editor is finished here; returnTo then waits for isFinishing and passes its result
        // back.
        screen.finish();
        returnTo(sp, request, screen);
        return discount;
    }

    private static void pickMerchandise(Activity screen, String merchandise) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> row(list, merchandise) != null);
        // Clicking a row opens its article form, whose amount field shows that the form is ready.
        click(row(list, merchandise).findViewById(R.id.cl_merchandise));
        idleUntil(() -> screen.findViewById(R.id.et_amount) != null);
        assertEquals(merchandise, text(screen, R.id.tv_name));
    }

    /** The further-information sheet: a broker picked in BrokerActivity, a description, then done. */
    private void pickBrokerAndDescribe(SPActivity sp, String name, String description) throws Exception {
        click(sp, R.id.fab_further_information);
        // The sheet keeps its dialog, so after the broker screen returns, the same views can be
        // checked and filled in.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.btn_add));
        Intent request = startedForResult(sp, BrokerActivity.class);
        BrokerActivity brokers = start(BrokerActivity.class, request);
        RecyclerView list = brokers.findViewById(R.id.rcl_brokers);
        idleUntil(() -> row(list, name) != null);
        click(row(list, name).findViewById(R.id.cl_broker));
        returnTo(sp, request, brokers);
        // The picked broker comes back as an activity result and is shown on the still-open sheet.
        assertEquals(name, ((TextView) sheet.findViewById(R.id.tv_broker)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_desc)).setText(description);
        click(sheet.findViewById(R.id.btn_done));
        idleUntil(() -> name.equals(text(sp, R.id.et_broker)));
    }

    /** The list row showing this name, once laid out. */
    private static View row(RecyclerView list, String name) {
        // A 480 by 2000 layout makes the RecyclerView bind the rows that fit. Only those rows are
        // searched, and every row must have a tv_name TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString()))
                return list.getChildAt(i);
        return null;
    }

    private static String text(Activity activity, int id) {
        // The lookup goes through the decor view. A missing view gives "", so polling predicates
        // compare against it without throwing.
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static String toastText() {
        List<String> texts = new ArrayList<>();
        // The latest toast's view is searched, because its message sits in a TextView inside that
        // custom view.
        collectTexts(ShadowToast.getLatestToast().getView(), texts);
        return String.join("", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // EditTexts are TextViews as well, so their text is collected too. Children are visited
        // depth first in layout order.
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
        // Runs every task already queued on the main looper, including the ones a click or a
        // result posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A DAO read, off the main thread as Room requires. */
    private static <T> T query(Supplier<T> read) throws Exception {
        // The read runs on the common fork-join pool, and await returns its value to the caller.
        return await(CompletableFuture.supplyAsync(read));
    }
}
