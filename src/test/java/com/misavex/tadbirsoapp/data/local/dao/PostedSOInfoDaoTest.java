package com.misavex.tadbirsoapp.data.local.dao;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostedSOInfoDaoTest {

    private static final int FP_ID = 3;

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();

    private DB db;

    @Before
    public void openDB() throws Exception {
        // As DBModule.provideDB does; every presenter's component asks again and gets this one.
        db = DB.getInstance(ApplicationProvider.getApplicationContext(), new AppExecutors());
        assertSame(db, DB.getInstance(ApplicationProvider.getApplicationContext(), new AppExecutors()));
        onDisk(() -> {
            db.clearAllTables();
            return null;
        });
    }

    @Test
    public void postedOrderWithArticlesReadsBack() throws Exception {
        AtomicReference<List<PostedSOInfo>> posted = observe(
                db.getPostedSOInfoDao().getAllPostedSOInfo(SortType.DESCENDING.getValue()));
        await(posted, List::isEmpty);

        int soId = onDisk(() -> saveApprovedOrder(7, "Customer A", 41));
        assertEquals(2, onDisk(() -> db.getSOArticleDao().getSOArticlesBySOId(soId, FP_ID)).size());
        assertEquals(soId, onDisk(() -> db.getSalesOrderDao().getApprovedSODetails()).get(0).getSOId());
        assertTrue(posted.get().isEmpty());

        onDisk(() -> post(soId, 7, new Date(1_000_000_000_000L)));

        List<PostedSOInfo> list = await(posted, l -> l.size() == 1);
        PostedSOInfo info = list.get(0);
        assertEquals(soId, info.getSOId());
        assertEquals(7, info.getSONo());
        assertEquals(5007, info.getSOReference());
        assertEquals("Customer A", info.getCustomerName());
        assertEquals(41, info.getCustomerId());
        assertEquals(new Date(1_000_000_000_000L), info.getPostDate());
        assertTrue(onDisk(() -> db.getSalesOrderDao().getApprovedSODetails()).isEmpty());
    }

    @Test
    public void postedListSortsByPostDateAndFiltersByCustomer() throws Exception {
        onDisk(() -> post(saveApprovedOrder(1, "Rahimi", 12), 1, new Date(2_000_000_000_000L)));
        onDisk(() -> post(saveApprovedOrder(2, "Karimi", 34), 2, new Date(1_000_000_000_000L)));

        assertEquals(Arrays.asList(1, 2), soNos(await(observe(db.getPostedSOInfoDao()
                .getAllPostedSOInfo(SortType.DESCENDING.getValue())), l -> l.size() == 2)));
        assertEquals(Arrays.asList(2, 1), soNos(await(observe(db.getPostedSOInfoDao()
                .getAllPostedSOInfo(SortType.ASCENDING.getValue())), l -> l.size() == 2)));

        PostedSOInfoDao dao = db.getPostedSOInfoDao();
        assertEquals(Arrays.asList(2), soNos(await(observe(dao.getAllFilteredPostedSOInfo("rim")), l -> true)));
        assertEquals(Arrays.asList(1), soNos(await(observe(dao.getAllFilteredPostedSOInfo("12")), l -> true)));
        assertEquals(Arrays.asList(1, 2), soNos(await(observe(dao.getAllFilteredPostedSOInfo("imi")), l -> true)));
        assertTrue(await(observe(dao.getAllFilteredPostedSOInfo(null)), l -> true).isEmpty());
    }

    /** Saves an order with two articles and approves it, as SOPresenter does. */
    private int saveApprovedOrder(int soNo, String customer, int customerId) {
        SalesOrder order = SalesOrder.getSalesOrderWithDefaultValue();
        order.setSONo(soNo);
        order.setSOReference(soNo);
        order.setFPId(FP_ID);
        order.setCustomerId(customerId);
        order.setCustomerName(customer);
        int soId = (int) db.getSalesOrderDao().insertSalesOrder(order);

        SOArticle article = new SOArticle();
        article.setSOId(soId);
        article.setFPId(FP_ID);
        article.setAmount(2);
        SOArticle second = new SOArticle();
        second.setSOId(soId);
        second.setFPId(FP_ID);
        db.getSOArticleDao().insertSOArticles(Arrays.asList(article, second));

        SOStatus status = SOStatus.getSOStatusWithDefaultValue();
        status.setSOId(soId);
        status.setSONo(soNo);
        status.setFPId(FP_ID);
        status.setApproved(true);
        status.setApprovalDate(new Date());
        db.getSOStatusDao().insertSOStatus(status);
        return soId;
    }

    /** Records the server's answer (reference 5000 + SONo) as ApprovedSOPresenter does. */
    private Void post(int soId, int soNo, Date postDate) {
        db.getSalesOrderDao().updateSalesOrderReference(soId, 5000 + soNo, FP_ID);
        SOStatus saved = db.getSOStatusDao().getSOStatusBySOIdAndFPId(soId, FP_ID);
        saved.setSOReference(5000 + soNo);
        saved.setPosted(true);
        saved.setPostDate(postDate);
        db.getSOStatusDao().updateSOStatus(saved);
        return null;
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        return disk.submit(work).get();
    }

    private static <T> AtomicReference<T> observe(LiveData<T> liveData) {
        AtomicReference<T> latest = new AtomicReference<>();
        liveData.observeForever(latest::set);
        return latest;
    }

    /** Runs the main looper until the LiveData has delivered a value that passes {@code done}. */
    private static <T> T await(AtomicReference<T> latest, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = latest.get();
            if (value != null && done.test(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("no value: " + latest.get());
    }

    private static List<Integer> soNos(List<PostedSOInfo> list) {
        Integer[] soNos = new Integer[list.size()];
        for (int i = 0; i < soNos.length; i++) soNos[i] = list.get(i).getSONo();
        return Arrays.asList(soNos);
    }
}
