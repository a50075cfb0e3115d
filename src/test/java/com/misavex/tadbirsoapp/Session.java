package com.misavex.tadbirsoapp;

import androidx.core.content.FileProvider;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.DaggerPreferencesComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.misavex.tadbirsoapp.ErpStandIn.await;
import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;

/**
 * Test helper: a logged-in user without going through the login screens. It empties the local
 * database, which lasts across tests, as a new install or a logout leaves it, asks the stand-in for
 * the company and the user through the app's remote layer, writes the preferences that
 * WebConfigPresenter and LoginConfigPresenter write after a good login, and copies them into UApp
 * as SplashPresenter.prepareStaticVariable does on the next start.
 */
public final class Session {

    private Session() {
    }

    public static PreferencesHelper prefs() {
        return DaggerPreferencesComponent.builder().appComponent(UApp.getAppComponent()).build().PreferencesHelper();
    }

    public static void login(ErpStandIn server, String user, String password) throws Exception {
        AtomicBoolean cleared = new AtomicBoolean();
        new UPresenter().getDBComponent().dbAgentRepository().clearAllTables(() -> cleared.set(true));
        idleUntil(cleared::get);

        // FileProvider keeps the roots of the first app it served for the whole JVM; each test's
        // app has its own files folders, as a new start of the app would.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        String port = String.valueOf(server.port() + 10);
        UApp.setBaseUrl("http://127.0.0.1:" + port);
        UApp.setApiKey(ErpStandIn.KEY);
        NetComponent net = DaggerNetComponent.builder().appComponent(UApp.getAppComponent()).netModule(new NetModule()).build();

        CompletableFuture<List<CompanyInfo>> companies = new CompletableFuture<>();
        net.loginRemoteControlRepository().getCompaniesConnectedInfo(ErpStandIn.KEY, companies::complete);
        CompanyInfo company = await(companies).get(0);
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
        UserLoginInfo login = await(info);

        PreferencesHelper prefs = prefs();
        prefs.setIpAddress("127.0.0.1");
        prefs.setWebservicePortNumber(String.valueOf(server.port()));
        prefs.setPortNumber(port);
        prefs.setBaseUrl(UApp.getBaseUrl());
        prefs.setKey(ErpStandIn.KEY);
        prefs.setDatabaseName(company.getDbName());
        prefs.setCompanyName(company.getCompanyName());
        prefs.setWSId(company.getWSId());
        prefs.setCurrentUserId(login.getUserId());
        prefs.setCurrentUserName(user);
        prefs.setCurrentPassword(password);
        prefs.setCurrentGroupId(login.getGroupId());
        prefs.setFPId(login.getFPNo());
        prefs.setFPName(login.getFPName());
        prefs.setLogged(true);
        prefs.setSDate(CalenderManager.MiladiToShamsi(login.getStartDate()));
        prefs.setEDate(CalenderManager.MiladiToShamsi(login.getEndDate()));

        UApp.setPort(port);
        UApp.setFPId(login.getFPNo());
        UApp.setWSId(company.getWSId());
        UApp.setUserId(login.getUserId());
        UApp.setGroupId(login.getGroupId());
        UApp.setDatabaseName(company.getDbName());
        UApp.setCompanyName(company.getCompanyName());
        UApp.setIPServer("127.0.0.1");
        UApp.setServiceManagerPort(String.valueOf(server.port()));
        UApp.setDataBaseServicePort(port);
        UApp.setDataBaseServiceMetaDataPort(String.valueOf(server.port() + 20));
        UApp.setBusinessServicePort(String.valueOf(server.port() + 30));
        UApp.setBusinessServiceMetaDataPort(String.valueOf(server.port() + 40));
    }

    /**
     * Fills the tables as the user does after logging in: the sync screen's "sync tables" button,
     * until the save has finished and the server was told so.
     */
    public static void syncTables() throws Exception {
        ActivityController<SyncActivity> sync = Robolectric.buildActivity(SyncActivity.class).setup();
        sync.get().findViewById(R.id.btn_sync_table).performClick();
        idleUntil(() -> prefs().getFirstSync());
        sync.pause().stop().destroy();
    }
}
