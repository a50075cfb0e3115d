package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** Runs under the app's own UApp, which Robolectric starts from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {

    private static final int FP_ID = 3;
    private static final int USER_ID = 7;

    @Test
    public void salesOrderSavedThroughRepositoryReadsBack() throws Exception {
        // As UPresenter builds it for every presenter.
        DBComponent dbComponent = DaggerDBComponent.builder()
                .appComponent(UApp.getAppComponent())
                .dBModule(new DBModule())
                .build();
        AtomicReference<Boolean> cleared = new AtomicReference<>();
        dbComponent.dbAgentRepository().clearAllTables(() -> cleared.set(true));
        await(cleared);

        UApp.setFPId(FP_ID);
        UApp.setUserId(USER_ID);
        SalesOrderRepository repository = dbComponent.salesOrderRepository();
        assertEquals(1, nextSONo(repository));

        // As SOPresenter.createSO: numbered, defaulted, then saved.
        SalesOrder order = SalesOrder.getSalesOrderWithDefaultValue();
        order.setSONo(nextSONo(repository));
        order.setCustomerName("Customer A");
        AtomicReference<Long> rowId = new AtomicReference<>();
        repository.insertSalesOrder(order, new SalesOrderRepository.InsertSalesOrderCallback() {
            @Override
            public void onSalesOrderInserted(long id) {
                rowId.set(id);
            }

            @Override
            public void onDataNotAvailable() {
                fail("insert refused");
            }
        });
        int soId = (int) (long) await(rowId);

        SalesOrder saved = await(loadSalesOrder(repository, soId));
        assertEquals(1, saved.getSONo());
        assertEquals("Customer A", saved.getCustomerName());
        assertEquals(2, nextSONo(repository));

        // The factory puts the order in the user's current period, where the splash screen's
        // recovery of unapproved orders looks for it.
        AtomicReference<SalesOrder> notApproved = new AtomicReference<>();
        repository.getNotApprovedSO(FP_ID, USER_ID, new SalesOrderRepository.GetSalesOrderCallback() {
            @Override
            public void onSalesOrderLoaded(SalesOrder salesOrder) {
                notApproved.set(salesOrder);
            }

            @Override
            public void onDataNotAvailable() {
                fail("order not found in its period");
            }
        });
        assertEquals(soId, await(notApproved).getId());

        // A missing order goes to onDataNotAvailable, which the loader marks here with null.
        assertNull(loadSalesOrder(repository, soId + 1).get());
    }

    private static int nextSONo(SalesOrderRepository repository) throws InterruptedException {
        AtomicReference<Integer> next = new AtomicReference<>();
        repository.getNextSONo(FP_ID, USER_ID, new SalesOrderRepository.GetNextSONoCallback() {
            @Override
            public void onNextSONoLoaded(int nextSONo) {
                next.set(nextSONo);
            }

            @Override
            public void onDataNotAvailable() {
                fail("no next number");
            }
        });
        return await(next);
    }

    /** Waits for the answer; a miss leaves the reference empty once the main looper is done. */
    private static AtomicReference<SalesOrder> loadSalesOrder(SalesOrderRepository repository, int id)
            throws InterruptedException {
        AtomicReference<SalesOrder> loaded = new AtomicReference<>();
        AtomicReference<Boolean> answered = new AtomicReference<>();
        repository.getSalesOrder(id, new SalesOrderRepository.GetSalesOrderCallback() {
            @Override
            public void onSalesOrderLoaded(SalesOrder salesOrder) {
                loaded.set(salesOrder);
                answered.set(true);
            }

            @Override
            public void onDataNotAvailable() {
                answered.set(true);
            }
        });
        await(answered);
        return loaded;
    }

    /** The work runs on the disk thread and answers on the paused main looper: run it until then. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        idleUntil(() -> answer.get() != null);
        return answer.get();
    }
}
