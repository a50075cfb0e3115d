/*
 * Supplies the networking objects and the remote repositories and data sources that NetComponent
 * declares, drawing each from a NetModule and from the Application that an AppComponent exposes. A
 * Builder collects both before construction, and build() fills in a default NetModule but refuses
 * to proceed without an AppComponent. Each accessor calls the module's provider method on every
 * call and keeps no instance in this class, so repeated calls repeat the work. The ApiService path
 * is the longest: the Application feeds the HTTP cache, the cache feeds the OkHttpClient, and that
 * client plus a Gson instance feed Retrofit, which feeds the service.
 */
package com.misavex.tadbirsoapp.di.component;

import com.misavex.tadbirsoapp.data.remote.control.AccessRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.AppVersionRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.CustomerRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.ImageRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.LoginRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.MerchandiseRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.PrintPreviewRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SORemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SPFactorRemoteControlRepository;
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
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.di.module.NetModule_AccessRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_AccessRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_AppVersionRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_AppVersionRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_CustomerRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_CustomerRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ImageRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ImageRemoteDataSyncFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_LoginRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_LoginRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_MerchandiseRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_MerchandiseRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_PrintPreviewRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_PrintPreviewRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ProvideApiServiceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ProvideGsonFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ProvideOkHttpCacheFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ProvideOkHttpClientFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_ProvideRetrofitFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SoRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SoRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SpFactorRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SpFactorRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SyncRemoteControlRepositoryFactory;
import com.misavex.tadbirsoapp.di.module.NetModule_SyncRemoteDataSourceFactory;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
    /**
     * Never null after construction, because build() rejects a missing AppComponent; it supplies
     * the Application for the HTTP cache and is handed back by getAppComponent().
     */
    private AppComponent appComponent;

    /**
     * Holds either the module passed to the Builder or a new NetModule created in build(); every
     * provider call below is made on this one instance.
     */
    private NetModule netModule;

    /**
     * Reachable only through Builder.build(), which has already enforced the required AppComponent
     * and defaulted the module.
     */
    private DaggerNetComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Call appComponent(...) on the returned Builder, optionally netModule(...), and then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the module for an OkHttp Cache built from the Application; if getApplication() returns
     * null, checkNotNull throws a NullPointerException with the given message instead of passing
     * null into the module.
     */
    private Cache getCache() {
        return NetModule_ProvideOkHttpCacheFactory.proxyProvideOkHttpCache(
                netModule, Preconditions.checkNotNull(
                        appComponent.getApplication(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Requests a new Cache each time, so every client request also re-runs the cache provider.
     */
    private OkHttpClient getOkHttpClient() {
        return NetModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
                netModule, getCache());
    }

    /**
     * Combines a Gson instance from the module with a client from getOkHttpClient(); both are
     * requested again on each call.
     */
    private Retrofit getRetrofit() {
        return NetModule_ProvideRetrofitFactory.proxyProvideRetrofit(
                netModule, NetModule_ProvideGsonFactory.proxyProvideGson(netModule), getOkHttpClient());
    }

    /**
     * Copies the Builder's fields once; after build() has run, neither field is null, and nothing
     * reassigns them later.
     */
    private void initialize(final Builder builder) {

        this.appComponent = builder.appComponent;
        this.netModule = builder.netModule;

    }

    /**
     * This accessor and the other repository and data-source accessors pass only the module, so
     * they never touch the Application or the HTTP stack; each call re-invokes the provider.
     */
    @Override
    public AccessRemoteControlRepository accessRemoteControlRepository() {
        return NetModule_AccessRemoteControlRepositoryFactory.proxyAccessRemoteControlRepository(netModule);
    }

    @Override
    public AccessRemoteDataSource accessRemoteDataSource() {
        return NetModule_AccessRemoteDataSourceFactory.proxyAccessRemoteDataSource(netModule);
    }

    /**
     * This is the one accessor that needs the HTTP stack: it goes through getRetrofit(),
     * getOkHttpClient() and getCache() in turn, so each call runs the whole chain and can fail
     * with the NullPointerException raised in getCache().
     */
    @Override
    public ApiService apiService() {
        return NetModule_ProvideApiServiceFactory.proxyProvideApiService(netModule, getRetrofit());
    }

    /**
     * Returns the same AppComponent given to the Builder, so dependents can reach the Application
     * and AppExecutors it exposes.
     */
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AppVersionRemoteControlRepository appVersionRemoteControlRepository() {
        return NetModule_AppVersionRemoteControlRepositoryFactory.
                proxyAppVersionRemoteControlRepository(netModule);
    }

    @Override
    public AppVersionRemoteDataSource appVersionRemoteDataSource() {
        return NetModule_AppVersionRemoteDataSourceFactory.proxyAppVersionRemoteDataSource(netModule);
    }

    @Override
    public CustomerRemoteControlRepository customerRemoteControlRepository() {
        return NetModule_CustomerRemoteControlRepositoryFactory.
                proxyCustomerRemoteControlRepository(netModule);
    }

    @Override
    public CustomerRemoteDataSource customerRemoteDataSource() {
        return NetModule_CustomerRemoteDataSourceFactory.
                proxyCustomerRemoteDataSource(netModule);
    }

    @Override
    public ImageRemoteControlRepository imageRemoteControlRepository() {
        return NetModule_ImageRemoteControlRepositoryFactory.proxyImageRemoteControlRepository(netModule);
    }

    /**
     * Unlike its neighbours, this accessor is served by the module's ImageRemoteDataSync provider,
     * whose result is returned as the ImageRemoteDataSource type.
     */
    @Override
    public ImageRemoteDataSource imageRemoteDataSource() {
        return NetModule_ImageRemoteDataSyncFactory.proxyImageRemoteDataSync(netModule);
    }

    @Override
    public LoginRemoteControlRepository loginRemoteControlRepository() {
        return NetModule_LoginRemoteControlRepositoryFactory.
                proxyLoginRemoteControlRepository(netModule);
    }

    @Override
    public LoginRemoteDataSource loginRemoteDataSource() {
        return NetModule_LoginRemoteDataSourceFactory.
                proxyLoginRemoteDataSource(netModule);
    }

    @Override
    public MerchandiseRemoteControlRepository merchandiseRemoteControlRepository() {
        return NetModule_MerchandiseRemoteControlRepositoryFactory.
                proxyMerchandiseRemoteControlRepository(netModule);
    }

    @Override
    public MerchandiseRemoteDataSource merchandiseRemoteDataSource() {
        return NetModule_MerchandiseRemoteDataSourceFactory.
                proxyMerchandiseRemoteDataSource(netModule);
    }

    @Override
    public PrintPreviewRemoteControlRepository printPreviewRemoteControlRepository() {
        return NetModule_PrintPreviewRemoteControlRepositoryFactory.
                proxyPrintPreviewRemoteControlRepository(netModule);
    }

    @Override
    public PrintPreviewRemoteDataSource printPreviewRemoteDataSource() {
        return NetModule_PrintPreviewRemoteDataSourceFactory.
                proxyPrintPreviewRemoteDataSource(netModule);
    }

    @Override
    public SORemoteControlRepository soRemoteControlRepository() {
        return NetModule_SoRemoteControlRepositoryFactory.proxySoRemoteControlRepository(netModule);
    }

    @Override
    public SORemoteDataSource soRemoteDataSource() {
        return NetModule_SoRemoteDataSourceFactory.proxySoRemoteDataSource(netModule);
    }

    @Override
    public SPFactorRemoteControlRepository spFactorRemoteControlRepository() {
        return NetModule_SpFactorRemoteControlRepositoryFactory.proxySpFactorRemoteControlRepository(netModule);
    }

    @Override
    public SPFactorRemoteDataSource spFactorRemoteDataSource() {
        return NetModule_SpFactorRemoteDataSourceFactory.proxySpFactorRemoteDataSource(netModule);
    }

    @Override
    public SyncRemoteControlRepository syncRemoteControlRepository() {
        return NetModule_SyncRemoteControlRepositoryFactory.proxySyncRemoteControlRepository(netModule);
    }

    @Override
    public SyncRemoteDataSource syncRemoteDataSource() {
        return NetModule_SyncRemoteDataSourceFactory.proxySyncRemoteDataSource(netModule);
    }

    /**
     * Collects the dependencies before construction; its setters return this for chaining and
     * reject null arguments at the moment they are called.
     */
    public static final class Builder {

        private AppComponent appComponent;
        private NetModule netModule;

        private Builder() {
        }

        /**
         * Required: build() throws if this setter was never called. A null argument fails here at
         * once with a NullPointerException from checkNotNull.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fills in a default module before validating, so a missing AppComponent is the only thing
         * that can stop construction.
         */
        public NetComponent build() {
            // Leaving netModule unset is allowed; a NetModule made with its no-argument
            // constructor is used instead.
            if (netModule == null) {
                this.netModule = new NetModule();
            }

            // Throws IllegalStateException with the message
            // "com.misavex.tadbirsoapp.di.component.AppComponent must be set" when
            // appComponent(...) was skipped.
            if (appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");

            return new DaggerNetComponent(this);
        }

        @Deprecated
        public Builder preferenceModule(PreferenceModule preferenceModule) {
            Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        /**
         * Optional override for the module; when it is given, build() uses it instead of creating
         * a new NetModule. A null argument is rejected immediately with a NullPointerException.
         */
        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
