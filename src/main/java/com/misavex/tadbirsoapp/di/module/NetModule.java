/*
 * Builds the client side of the web service and binds each remote repository type to an object.
 * Gson feeds Retrofit's converter, and the shared Cache feeds OkHttpClient; both go into Retrofit,
 * which then creates the ApiService proxy. provideGson, provideOkHttpClient, provideRetrofit and
 * provideApiService build a new object on every call, so anything they read, such as the base URL,
 * is read again each time. The repository methods take nothing from the graph and return whatever
 * each class's getInstance returns. The only state is the static sCache, guarded by a lock on
 * NetModule.class.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.misavex.tadbirsoapp.data.remote.control.AccessRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.AccessRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.AppVersionRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.AppVersionRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.CustomerRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.CustomerRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.ImageRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.ImageRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.LoginRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.LoginRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.MerchandiseRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.MerchandiseRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.PrintPreviewRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.PrintPreviewRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SORemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.SORemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SPFactorRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.SPFactorRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SyncRemoteControlDataSource;
import com.misavex.tadbirsoapp.data.remote.control.SyncRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.network.error_handling.RxErrorHandlingCallAdapterFactory;

import dagger.Provides;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack of the web service and the remote repositories. Nothing here is kept between
 * calls except the OkHttp cache, which must own its folder alone.
 */
@dagger.Module
public class NetModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp cache holds on disk before it
     * evicts entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Static, so every NetModule instance and every component built from one share a single Cache;
     * it is created lazily by provideOkHttpCache.
     */
    private static Cache sCache;

    public NetModule() {
    }

    /**
     * java.util.Date fields travel as ISO yyyy-MM-dd, as the web service reads and sends them.
     */
    @Provides
    Gson provideGson() {
        // setDateFormat covers only java.util.Date fields; with this pattern a Date is written as,
        // for example, 2020-01-31, and its time of day is dropped.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
    }

    @Provides
    Cache provideOkHttpCache(Application application) {
        // The class lock makes the null check and the creation one step, so two threads asking for
        // a Cache at once still get the same single instance on the folder.
        synchronized (NetModule.class) {
            if (sCache == null)
                sCache = new Cache(new File(application.getCacheDir(), "http_cache"), CACHE_SIZE);
            return sCache;
        }
    }

    @Provides
    OkHttpClient provideOkHttpClient(Cache cache) {
        // A new client on each call, all sharing the one Cache; each client built this way gets
        // its own connection pool and dispatcher.
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Built on the base URL UApp holds now (http://ip:port, set from the web config screen and
     * the preferences), so a changed address takes effect on the next component.
     */
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(UApp.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    @Provides
    ApiService provideApiService(Retrofit retrofit) {
        // create builds a proxy from ApiService's annotations; each proxy is bound to the base URL
        // of the Retrofit it came from.
        return retrofit.create(ApiService.class);
    }

    /**
     * Bound to the interface type, so injection sites see AccessRemoteControlRepository while the
     * object comes from AccessRemoteControlDataSource; the other Control methods below follow the
     * same pattern.
     */
    @Provides
    AccessRemoteControlRepository provideAccessRemoteControlRepository() {
        return AccessRemoteControlDataSource.getInstance();
    }

    /**
     * The plain remote data sources are bound to their own class, not an interface; whether
     * callers share one object is decided by getInstance, not by Dagger.
     */
    @Provides
    AccessRemoteDataSource provideAccessRemoteDataSource() {
        return AccessRemoteDataSource.getInstance();
    }

    @Provides
    AppVersionRemoteControlRepository provideAppVersionRemoteControlRepository() {
        return AppVersionRemoteControlDataSource.getInstance();
    }

    @Provides
    AppVersionRemoteDataSource provideAppVersionRemoteDataSource() {
        return AppVersionRemoteDataSource.getInstance();
    }

    @Provides
    CustomerRemoteControlRepository provideCustomerRemoteControlRepository() {
        return CustomerRemoteControlDataSource.getInstance();
    }

    @Provides
    CustomerRemoteDataSource provideCustomerRemoteDataSource() {
        return CustomerRemoteDataSource.getInstance();
    }

    @Provides
    ImageRemoteControlRepository provideImageRemoteControlRepository() {
        return ImageRemoteControlDataSource.getInstance();
    }

    @Provides
    ImageRemoteDataSource provideImageRemoteDataSource() {
        return ImageRemoteDataSource.getInstance();
    }

    @Provides
    LoginRemoteControlRepository provideLoginRemoteControlRepository() {
        return LoginRemoteControlDataSource.getInstance();
    }

    @Provides
    LoginRemoteDataSource provideLoginRemoteDataSource() {
        return LoginRemoteDataSource.getInstance();
    }

    @Provides
    MerchandiseRemoteControlRepository provideMerchandiseRemoteControlRepository() {
        return MerchandiseRemoteControlDataSource.getInstance();
    }

    @Provides
    MerchandiseRemoteDataSource provideMerchandiseRemoteDataSource() {
        return MerchandiseRemoteDataSource.getInstance();
    }

    @Provides
    PrintPreviewRemoteControlRepository providePrintPreviewRemoteControlRepository() {
        return PrintPreviewRemoteControlDataSource.getInstance();
    }

    @Provides
    PrintPreviewRemoteDataSource providePrintPreviewRemoteDataSource() {
        return PrintPreviewRemoteDataSource.getInstance();
    }

    @Provides
    SORemoteControlRepository provideSoRemoteControlRepository() {
        return SORemoteControlDataSource.getInstance();
    }

    @Provides
    SORemoteDataSource provideSoRemoteDataSource() {
        return SORemoteDataSource.getInstance();
    }

    @Provides
    SPFactorRemoteControlRepository provideSpFactorRemoteControlRepository() {
        return SPFactorRemoteControlDataSource.getInstance();
    }

    @Provides
    SPFactorRemoteDataSource provideSpFactorRemoteDataSource() {
        return SPFactorRemoteDataSource.getInstance();
    }

    @Provides
    SyncRemoteControlRepository provideSyncRemoteControlRepository() {
        return SyncRemoteControlDataSource.getInstance();
    }

    @Provides
    SyncRemoteDataSource provideSyncRemoteDataSource() {
        return SyncRemoteDataSource.getInstance();
    }
}
