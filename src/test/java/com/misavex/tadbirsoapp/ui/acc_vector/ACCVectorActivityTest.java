/*
 * Drives ACCVectorActivity, which steps through account, cost centre, project and detail account,
 * against an ErpStandIn server after a login and table sync. Each test searches, sorts, picks
 * cards, goes back or skips, then reads the ACCVector from the result intent. Two tests also pass
 * that intent to TestActivity and check the dialog it shows. The helpers all act on the chooser
 * field, so each test sets it before calling them.
 */
package com.misavex.tadbirsoapp.ui.acc_vector;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.debug.TestActivity;
import com.misavex.tadbirsoapp.enums.IntentKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ACCVectorActivityTest {

    /**
     * A new server process with its own data copy runs for each test and is stopped after it.
     */
    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Assigned by each test before assertRows, search, click or pick touch it.
     */
    private ACCVectorActivity chooser;

    @Test
    public void walksAccountCostCentreProjectAndReturnsTheVector() throws Exception {
        // Login and table sync come first, so the rows asserted below are present.
        Session.login(server, "admin", "1234");
        Session.syncTables();

        // Settings' account vector button opens TestActivity, which starts the chooser.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Building the chooser from the intent TestActivity passed to startActivityForResult lets
        // receiveResult match the same request later.
        Intent started = shadowOf(test).getNextStartedActivityForResult().intent;
        chooser = Robolectric.buildActivity(ACCVectorActivity.class, started).setup().get();

        assertRows("Customers", "Inventory", "Tax payable", "Levy payable", "Sales");
        search("Sal");
        assertRows("Sales");
        pick(0);

        // Cost centres of the Sales account, by code, then by name, then searched.
        assertRows("Tehran sales", "Isfahan sales");
        click(R.id.img_sort);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertRows("Isfahan sales", "Tehran sales");
        search("Teh");
        assertRows("Tehran sales");
        pick(0);

        // Back to the cost centres, another pick, then the project step is skipped.
        assertRows("Spring campaign");
        // Back returns to the cost centres with the "Teh" search still applied, so only the clear
        // icon brings both rows back.
        chooser.onBackPressed();
        assertRows("Tehran sales");
        click(R.id.img_clear_search);
        assertRows("Isfahan sales", "Tehran sales");
        // After the clear, the by-name order still holds, so position 0 is Isfahan sales, CC code
        // 2.
        pick(0);
        assertRows("Spring campaign");
        shadowOf(chooser).clickMenuItem(R.id.skip);

        // The account needs no detail account, so the vector is complete.
        idleUntil(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        ACCVector vector = (ACCVector) result.getSerializableExtra(IntentKey.KEY_ACC_VECTOR.getKey());
        assertEquals("4101", vector.getAccount().getFullId());
        assertEquals(2, vector.getCostCenter().getCCCode());
        assertEquals("Isfahan sales", vector.getCostCenter().getName());
        assertEquals(0, vector.getProject().getPCode());
        assertEquals(0, vector.getDetailAcc().getId());

        // TestActivity shows it, the skipped project and the unneeded detail account as 0, until
        // the user dismisses it.
        shadowOf(test).receiveResult(started, Activity.RESULT_OK, result);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lines are the account's full id and name, then the cost centre's code and
        // name, then the project, then the detail account.
        assertEquals("4101 Sales\n2 Isfahan sales\n0\n0", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertFalse(test.isFinishing());
        shown.dismiss();
        // The dialog's dismissal finishes TestActivity only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(test.isFinishing());
    }

    @Test
    public void skippingTheAccountShowsEveryStepAsZero() throws Exception {
        Session.login(server, "admin", "1234");
        Session.syncTables();
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        Intent started = shadowOf(test).getNextStartedActivityForResult().intent;
        chooser = Robolectric.buildActivity(ACCVectorActivity.class, started).setup().get();
        assertRows("Customers", "Inventory", "Tax payable", "Levy payable", "Sales");
        // Skipping at the very first step ends the chooser with every part at zero.
        shadowOf(chooser).clickMenuItem(R.id.skip);

        idleUntil(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(test).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("0\n0\n0\n0", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void stepsTheAccountHasNothingForAreSkippedBothWays() throws Exception {
        Session.login(server, "admin", "1234");
        Session.syncTables();
        // Built with no intent: here the result is read straight from the chooser, with no
        // TestActivity.
        chooser = Robolectric.buildActivity(ACCVectorActivity.class).setup().get();

        // Customers has no cost centre and no project, only detail accounts.
        assertRows("Customers", "Inventory", "Tax payable", "Levy payable", "Sales");
        // Picking Customers goes straight to its detail accounts, since it has no cost centre or
        // project.
        pick(0);
        assertRows("Pars Market", "Golestan Shop");
        assertEquals("10 02 3 7", ((TextView) ((RecyclerView) chooser.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_code)).getText().toString());
        // Back from the detail step lands on the accounts, passing over the empty cost-centre and
        // project steps.
        chooser.onBackPressed();
        assertRows("Customers", "Inventory", "Tax payable", "Levy payable", "Sales");
        pick(0);
        click(R.id.img_sort);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertRows("Golestan Shop", "Pars Market");
        // In by-name order position 1 is Pars Market, detail account id 1.
        pick(1);

        idleUntil(chooser::isFinishing);
        ACCVector vector = (ACCVector) shadowOf(chooser).getResultIntent().getSerializableExtra(IntentKey.KEY_ACC_VECTOR.getKey());
        assertEquals("1102", vector.getAccount().getFullId());
        assertEquals(0, vector.getCostCenter().getCCCode());
        assertEquals(0, vector.getProject().getPCode());
        assertEquals(1, vector.getDetailAcc().getId());
        assertEquals("Pars Market", vector.getDetailAcc().getName());
    }

    /** Waits until the current step lists these names, its first card shown. */
    @SuppressWarnings("unchecked")
    private void assertRows(String... expected) throws Exception {
        // Filled by the last poll, so a timeout can report what was on screen.
        List<String> shown = new ArrayList<>();
        try {
            idleUntil(() -> {
                // idleFor moves the looper clock on 20 ms each poll, so delayed posts run as well
                // as those already due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView list = chooser.findViewById(R.id.recyclerView);
                // Pending adapter updates mean a new list is not applied yet; reading then could
                // show the previous step's rows.
                if (list == null || list.getAdapter() == null || list.hasPendingAdapterUpdates()) return false;
                PagedList<AccVectorInfo> rows = ((PagedListAdapter<AccVectorInfo, ?>) list.getAdapter()).getCurrentList();
                RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
                if (rows == null || first == null) return false;
                shown.clear();
                for (AccVectorInfo row : rows) shown.add(row.getAccountName());
                // The first bound card's name is checked too, so the views, not only the list,
                // show the new step.
                return shown.equals(List.of(expected))
                        && expected[0].equals(((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
            });
        } catch (AssertionError timedOut) {
            // Replaces the bare timeout with a comparison of the expected rows to the last rows
            // seen.
            assertEquals(List.of(expected), shown);
        }
    }

    private void search(String text) throws Exception {
        ((TextView) chooser.findViewById(R.id.et_search)).setText(text);
        click(R.id.img_search);
    }

    private void click(int id) {
        chooser.findViewById(id).performClick();
        // Idling lets the work the click posts run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the card's clickable layout. */
    private void pick(int position) {
        // The card at this position must already be bound, which assertRows waits for; otherwise
        // the view holder lookup returns null.
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
