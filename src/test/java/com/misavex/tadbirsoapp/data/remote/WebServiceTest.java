package com.misavex.tadbirsoapp.data.remote;

import android.app.Activity;
import android.widget.TextView;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.tadbirsoapp.data.model.CustomerAndUser;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.ValidationUser;
import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.framework.app.UApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.misavex.tadbirsoapp.ErpStandIn.await;

/**
 * The remote layer against the stand-in web service (stubs/erp-server), started on free loopback
 * ports as the README says, through the components and callbacks the presenters use.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    private static final String KEY = ErpStandIn.KEY;

    @Rule
    public ErpStandIn server = new ErpStandIn();

    private NetComponent net;

    @Before
    public void pointAtServer() {
        // As WebConfigPresenter and LoginConfigPresenter set them: the service is 10 ports above the typed one.
        UApp.setBaseUrl("http://127.0.0.1:" + (server.port() + 10));
        UApp.setApiKey(KEY);
        // As UPresenter builds it.
        net = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build();
    }

    private CompanyInfo company(String key) throws Exception {
        CompletableFuture<List<CompanyInfo>> companies = new CompletableFuture<>();
        net.loginRemoteControlRepository().getCompaniesConnectedInfo(key, companies::complete);
        List<CompanyInfo> list = await(companies);
        return list == null ? null : list.get(0);
    }

    private UserLoginInfo login(CompanyInfo company, String user, String password) throws Exception {
        CompletableFuture<UserLoginInfo> info = new CompletableFuture<>();
        net.loginRemoteControlRepository().userLoginInfo(company.getDbName(), user, EncryptionManager.MD5Encrypt(password),
                company.getCompanyName(), CalenderManager.getCurrentDate(), new LoginRemoteRepository.LoadObjectCallback<UserLoginInfo>() {
                    @Override
                    public void onResponse(UserLoginInfo object) {
                        info.complete(object);
                    }

                    @Override
                    public void onFailure(ResponseType errType) {
                        info.completeExceptionally(new AssertionError(errType));
                    }
                });
        return await(info);
    }

    @Test
    public void companiesLoginTablePageAndPostedOrder() throws Exception {
        CompanyInfo company = company(KEY);
        assertEquals("TadbirDemo", company.getDbName());
        assertEquals("Demo Trading Co.", company.getCompanyName());

        UserLoginInfo user = login(company, "admin", "1234");
        assertEquals(0, user.getValidationFlag());
        // What SplashPresenter copies into UApp from the preferences LoginConfigPresenter wrote.
        UApp.setDatabaseName(company.getDbName());
        UApp.setWSId(company.getWSId());
        UApp.setUserId(user.getUserId());
        UApp.setGroupId(user.getGroupId());
        UApp.setFPId(user.getFPNo());

        // Table sync: page counts, then every page; the stand-in pages 5 merchandise items by 2.
        CompletableFuture<int[]> pages = new CompletableFuture<>();
        net.syncRemoteControlRepository().prepareSyncTable(new SyncRemoteRepository.LoadSyncTablePagesCountCallback() {
            @Override
            public void onResponse(int... pagesCount) {
                pages.complete(pagesCount);
            }

            @Override
            public void onFailure(ResponseType type) {
                pages.completeExceptionally(new AssertionError(type));
            }
        });
        int[] pagesCount = await(pages);
        assertEquals(3, pagesCount[1]);
        List<Merchandise> merchandise = new ArrayList<>();
        List<CustomerAndUser> customerAndUsers = new ArrayList<>();
        CompletableFuture<Boolean> synced = new CompletableFuture<>();
        net.syncRemoteControlRepository().syncTable(pagesCount, new SyncRemoteRepository.LoadSyncTableCallback() {
            @Override
            public void onResponse() {
                synced.complete(true);
            }

            @Override
            public void onProgress(List tables) {
                if (tables.get(0) instanceof Merchandise) merchandise.addAll(tables);
                if (tables.get(0) instanceof CustomerAndUser) customerAndUsers.addAll(tables);
            }

            @Override
            public void onFailure(ResponseType type) {
                synced.completeExceptionally(new AssertionError(type));
            }
        });
        await(synced);
        assertEquals(5, merchandise.size());
        assertEquals("Tea 500g", merchandise.get(0).getName());
        assertEquals(3, customerAndUsers.size());

        // Posting a sales order, as ApprovedSOPresenter does.
        SalesOrder so = new SalesOrder();
        so.setSONo(7);
        so.setCustomerId(1);
        so.setUserId(user.getUserId());
        so.setFPId(user.getFPNo());
        so.setSODate(new Date());
        so.setReqDate(new Date());
        so.setCommitted(1);
        CompletableFuture<String> validation = new CompletableFuture<>();
        net.soRemoteControlRepository().getValidationSalesOrderResult(so, stringCallback(validation));
        assertEquals("0", DC.jsnToStrArr(await(validation), "ValidationResult")[0]);
        CompletableFuture<String> inserted = new CompletableFuture<>();
        net.soRemoteControlRepository().insertSO(so, stringCallback(inserted));
        await(inserted);
        CompletableFuture<String[]> latest = new CompletableFuture<>();
        net.soRemoteControlRepository().getLatestSO(new SORemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... SO) {
                latest.complete(SO);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                latest.completeExceptionally(new AssertionError(ErrorType));
            }
        });
        int remoteId = Integer.parseInt(await(latest)[0]);
        int remoteNo = Integer.parseInt(latest.get()[1]);
        SOArticle article = new SOArticle();
        article.setSOId(remoteId);
        article.setMerchandiseId(1);
        article.setUnitId(1);
        article.setAmount(2);
        article.setFPId(user.getFPNo());
        CompletableFuture<Boolean> articles = new CompletableFuture<>();
        net.soRemoteControlRepository().insertSOA(Collections.singletonList(article), new SORemoteRepository.LoadVoidCallback() {
            @Override
            public void onResponse() {
                articles.complete(true);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                articles.completeExceptionally(new AssertionError(ErrorType));
            }
        });
        await(articles);

        // The user's orders of the last month, as SyncSOPresenter fetches them.
        CompletableFuture<List<SalesOrder>> previous = new CompletableFuture<>();
        List<SOArticle> previousArticles = new ArrayList<>();
        net.soRemoteControlRepository().getPreviousSO(1, new SORemoteRepository.Load2PairListCallback<SalesOrder, SOArticle, SOStatus>() {
            @Override
            public void onResponse(List<SalesOrder> SOList, List<SOArticle> SOAList, List<SOStatus> SOTList) {
                previousArticles.addAll(SOAList);
                previous.complete(SOList);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                previous.completeExceptionally(new AssertionError(ErrorType));
            }
        });
        SalesOrder posted = await(previous).get(0);
        assertEquals(remoteId, posted.getId());
        assertEquals(remoteNo, posted.getSONo());
        assertEquals(7, posted.getSOReference());
        assertEquals(remoteId, previousArticles.get(0).getSOId());
    }

    private static SORemoteRepository.LoadStringCallback stringCallback(CompletableFuture<String> answer) {
        return new SORemoteRepository.LoadStringCallback() {
            @Override
            public void onResponse(String SO) {
                answer.complete(SO);
            }

            @Override
            public void onFailure(ResponseType ErrorType) {
                answer.completeExceptionally(new AssertionError(ErrorType));
            }
        };
    }

    @Test
    public void wrongKeyAndWrongPassword() throws Exception {
        UApp.setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());

        // The stand-in answers 404, which the login data source shows as ERR_INVALID_CONFIG and
        // hands on as no companies.
        assertNull(company("WRONG-KEY"));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.misavex.helperlibrary.R.id.tv_message);
        assertEquals(ResponseType.ERR_INVALID_CONFIG.getContent(), message.getText().toString());

        // LoginConfigPresenter turns this flag into ERR_INVALID_PASSWORD.
        assertEquals(ValidationUser.INVALID_PASSWORD.getValidation(), login(company(KEY), "admin", "0000").getValidationFlag());
    }
}
