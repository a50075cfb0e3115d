/*
 * Posts earlier orders and prefactors to the ErpStandIn rule's service through the app's remote
 * repositories, then opens SyncSOSPActivity on one page and taps its sync. It checks what the sync
 * writes locally: the posted lists behind the main screen's tabs, and articles grouped by local
 * order id. Answer turns each repository callback into a future that the test waits on with await.
 * A sync counts as done once its canSyncPrevious flag reads false.
 */
package com.misavex.tadbirsoapp.ui.sync;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;

/**
 * The earlier documents' sync screen, as the main screen and the drawer open it, against the
 * stand-in web service that holds documents the user posted before.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncSOSPActivityTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /** One future for the remote layer's callbacks. */
    private static class Answer extends CompletableFuture<Object> implements SORemoteRepository.LoadVoidCallback,
            SORemoteRepository.LoadStringCallback, SORemoteRepository.LoadStringArrayCallback,
            SPFactorRemoteRepository.LoadVoidCallback, SPFactorRemoteRepository.LoadStringCallback {
        /**
         * A callback without a value completes the future with an empty string, so waiting on it
         * still yields a non-null value.
         */
        @Override
        public void onResponse() {
            complete("");
        }

        @Override
        public void onResponse(String value) {
            complete(value);
        }

        @Override
        public void onResponse(String... values) {
            // The varargs arrive as a String[], which callers cast back from Object.
            complete(values);
        }

        @Override
        public void onFailure(ResponseType type) {
            // Failure completes the future exceptionally with the response type inside, so the
            // error reaches whoever waits instead of leaving the future pending.
            completeExceptionally(new AssertionError(type));
        }
    }

    /**
     * Server order 7 carries local id 5 as its SORefId, and prefactor 4 carries local id 6 as its
     * SPRefId. After both syncs, each posted list holds one row with those local ids and the
     * posted numbers, and its reference is the server's number.
     */
    @Test
    public void earlierOrdersAndPrefactorsReachThePostedLists() throws Exception {
        Session.login(server, "admin", "1234");
        PreferencesHelper prefs = Session.prefs();
        // As the splash screen leaves them before a login.
        prefs.setCanSyncPreviousSO(true);
        prefs.setCanSyncPreviousPrefactor(true);

        // Order 7 and prefactor 4, posted earlier from local ids 5 and 6 as the approved tabs send them.
        NetComponent net = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build();
        SalesOrder so = SalesOrder.getSalesOrderWithDefaultValue();
        so.setSONo(7);
        so.setCustomerId(1);
        // Each call gets a fresh Answer, because a future completes only once.
        Answer answer = new Answer();
        net.soRemoteControlRepository().insertSO(so, answer);
        await(answer);
        net.soRemoteControlRepository().getLatestSO(answer = new Answer());
        // getLatestSO answers the server's id at index 0 and its order number at index 1; the
        // article and status below use both.
        String[] latestSO = (String[]) await(answer);
        SOArticle soArticle = new SOArticle();
        soArticle.setSOId(Integer.parseInt(latestSO[0]));
        soArticle.setMerchandiseId(1);
        soArticle.setFPId(UApp.getFPId());
        net.soRemoteControlRepository().insertSOA(Collections.singletonList(soArticle), answer = new Answer());
        await(answer);
        SOStatus soStatus = SOStatus.getSOStatusWithDefaultValue();
        soStatus.setSOId(Integer.parseInt(latestSO[0]));
        soStatus.setSONo(Integer.parseInt(latestSO[1]));
        // SORefId 5 is the local id the order was posted from, and SOReference 7 the number it
        // had.
        soStatus.setSORefId(5);
        soStatus.setSOReference(7);
        soStatus.setPosted(true);
        soStatus.setPostDate(new Date());
        net.soRemoteControlRepository().insertSOStatus(soStatus, answer = new Answer());
        await(answer);

        SPFactor sp = SPFactor.getSPFactorWithDefaultValue();
        sp.setFactorNo(4);
        sp.setCustomerId(1);
        net.spFactorRemoteControlRepository().insertSPFactor(sp, answer = new Answer());
        await(answer);
        // The latest presales prefactor comes back as a JSON string; its first Id and FactorNo
        // values are read with DC.jsnToStrArr.
        net.spFactorRemoteControlRepository().getLatestSPFactor(FactorType.SP_PRESALES.getValue(), answer = new Answer());
        String latestSP = (String) await(answer);
        int spId = Integer.parseInt(DC.jsnToStrArr(latestSP, "Id")[0]);
        SPArticle spArticle = new SPArticle();
        spArticle.setSPId(spId);
        spArticle.setMerchandiseId(1);
        spArticle.setFPId(UApp.getFPId());
        net.spFactorRemoteControlRepository().insertSPArticle(Collections.singletonList(spArticle), answer = new Answer());
        await(answer);
        SPStatus spStatus = SPStatus.getSPStatusWithDefaultValue();
        spStatus.setSPId(spId);
        spStatus.setFactorNo(Integer.parseInt(DC.jsnToStrArr(latestSP, "FactorNo")[0]));
        spStatus.setSPRefId(6);
        spStatus.setSPReference(4);
        spStatus.setPosted(true);
        spStatus.setPostDate(new Date());
        net.spFactorRemoteControlRepository().insertSPStatus(spStatus, answer = new Answer());
        await(answer);

        // Orders are synced before prefactors, each waiting for its own flag to clear.
        sync(IntentKey.KEY_SYNC_SO, R.id.tv_sync_so);
        idleUntil(() -> !prefs.getCanSyncPreviousSO());
        sync(IntentKey.KEY_SYNC_PRE_FACTOR, R.id.tv_sync_prefactor);
        idleUntil(() -> !prefs.getCanSyncPreviousPrefactor());

        // The lists the main screen's posted tabs show.
        DB db = DB.getInstance(ApplicationProvider.getApplicationContext(), new AppExecutors());
        PostedSOInfo order = posted(db.getPostedSOInfoDao().getAllPostedSOInfo(SortType.DESCENDING.getValue()));
        // The synced order takes its local id from SORefId (5) and its number from SOReference
        // (7), while SOReference now holds the server's order number.
        assertEquals(5, order.getSOId());
        assertEquals(7, order.getSONo());
        assertEquals(Integer.parseInt(latestSO[1]), order.getSOReference());
        // The prefactor row maps the same way: SPId 6 from SPRefId, FactorNo 4 from SPReference,
        // and SPReference the server's factor number.
        PostedPrefactorInfo prefactor = posted(db.getPostedPrefactorInfoDao().getAllPostedPrefactorInfo(SortType.DESCENDING.getValue()));
        assertEquals(6, prefactor.getSPId());
        assertEquals(4, prefactor.getFactorNo());
        assertEquals(Integer.parseInt(DC.jsnToStrArr(latestSP, "FactorNo")[0]), prefactor.getSPReference());
    }

    /**
     * The first order's status names, as its local id, the second order's server id, and the
     * second order names local id 9. Articles must follow their own order: local id second gets
     * merchandise 1, and local id 9 gets merchandise 2.
     */
    @Test
    public void earlierOrdersWhoseIdsCrossKeepTheirOwnArticles() throws Exception {
        Session.login(server, "admin", "1234");
        Session.prefs().setCanSyncPreviousSO(true);
        NetComponent net = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build();

        // The first order was posted from the local id the second one has on the server.
        int first = postOrder(net, 1);
        int second = postOrder(net, 2);
        // Each pair is a server id and the local id that order was posted from.
        for (int[] ids : new int[][]{{first, second}, {second, 9}}) {
            SOStatus soStatus = SOStatus.getSOStatusWithDefaultValue();
            soStatus.setSOId(ids[0]);
            soStatus.setSORefId(ids[1]);
            soStatus.setPosted(true);
            soStatus.setPostDate(new Date());
            Answer answer = new Answer();
            net.soRemoteControlRepository().insertSOStatus(soStatus, answer);
            await(answer);
        }

        sync(IntentKey.KEY_SYNC_SO, R.id.tv_sync_so);
        idleUntil(() -> !Session.prefs().getCanSyncPreviousSO());

        DB db = DB.getInstance(ApplicationProvider.getApplicationContext(), new AppExecutors());
        // DAO reads run off the main thread inside supplyAsync, and await hands back the resulting
        // list.
        List<SOArticle> ofFirst = await(CompletableFuture.supplyAsync(() -> db.getSOArticleDao().getSOArticlesBySOId(second, UApp.getFPId())));
        List<SOArticle> ofSecond = await(CompletableFuture.supplyAsync(() -> db.getSOArticleDao().getSOArticlesBySOId(9, UApp.getFPId())));
        assertEquals(1, ofFirst.size());
        assertEquals(1, ofFirst.get(0).getMerchandiseId());
        assertEquals(1, ofSecond.size());
        assertEquals(2, ofSecond.get(0).getMerchandiseId());
    }

    /** Posts an order with one article of this merchandise and answers its server id. */
    private static int postOrder(NetComponent net, int merchandiseId) throws Exception {
        SalesOrder so = SalesOrder.getSalesOrderWithDefaultValue();
        so.setCustomerId(1);
        Answer answer = new Answer();
        net.soRemoteControlRepository().insertSO(so, answer);
        await(answer);
        net.soRemoteControlRepository().getLatestSO(answer = new Answer());
        int id = Integer.parseInt(((String[]) await(answer))[0]);
        SOArticle soArticle = new SOArticle();
        soArticle.setSOId(id);
        soArticle.setMerchandiseId(merchandiseId);
        soArticle.setFPId(UApp.getFPId());
        net.soRemoteControlRepository().insertSOA(Collections.singletonList(soArticle), answer = new Answer());
        await(answer);
        return id;
    }

    /** Opens the screen on the page the key names, as the main screen does, and taps its sync. */
    private static void sync(IntentKey page, int syncId) {
        // The IntentKey sent under KEY_NAVIGATION_DRAWER picks which page opens; the enum goes
        // into the intent as a Serializable extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SyncSOSPActivity.class)
                .putExtra(IntentKey.KEY_NAVIGATION_DRAWER.getKey(), page);
        // The activity is taken to resumed before the click and is never destroyed by the test.
        Robolectric.buildActivity(SyncSOSPActivity.class, intent).setup().get().findViewById(syncId).performClick();
    }

    private static <T> T posted(LiveData<List<T>> list) throws Exception {
        // Room's LiveData runs its query only while it has an active observer, so this empty
        // observer makes getValue fill in; it is never removed.
        list.observeForever(rows -> {
        });
        // The wait needs exactly one row, so a list that grows past one never satisfies it.
        idleUntil(() -> list.getValue() != null && list.getValue().size() == 1);
        return list.getValue().get(0);
    }
}
