/*
 * Supplies SalesPriceRepository instances by handing an AppExecutors and a SalesPriceDao to
 * LocalDBModule.provideSalesPriceRepository. The constructor and create only store the module and
 * two Providers. Work happens in get, which pulls fresh values from both Providers on each call.
 * proxySalesPriceRepository skips the Providers and takes the arguments directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SalesPriceRepositoryFactory
      implements Factory<SalesPriceRepository> {
    private final LocalDBModule module;

    /**
     * Is queried on every get call rather than once at construction, so any reuse of the executors
     * depends on this provider.
     */
    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Is resolved lazily in the same way as the executors provider, so the DAO is not requested
     * until a repository is needed.
     */
    private final Provider<SalesPriceDao> salesPriceDaoProvider;

    public LocalDBModule_SalesPriceRepositoryFactory(LocalDBModule module,
                                                     Provider<AppExecutors> appExecutorsProvider,
                                                     Provider<SalesPriceDao> salesPriceDaoProvider) {
        // Only stores references; none of the three arguments is checked for null here.
        this.module = module;
        this.appExecutorsProvider = appExecutorsProvider;
        this.salesPriceDaoProvider = salesPriceDaoProvider;
    }

    public static LocalDBModule_SalesPriceRepositoryFactory create(LocalDBModule module,
                                                                   Provider<AppExecutors> appExecutorsProvider,
                                                                   Provider<SalesPriceDao> salesPriceDaoProvider) {
        return new LocalDBModule_SalesPriceRepositoryFactory(module, appExecutorsProvider,
                salesPriceDaoProvider);
    }

    public static SalesPriceRepository proxySalesPriceRepository(LocalDBModule instance,
                                                                 AppExecutors appExecutors,
                                                                 SalesPriceDao salesPriceDao) {
        // A null from the module becomes a NullPointerException with the fixed message, not a null
        // return.
        return Preconditions.checkNotNull(
               instance.provideSalesPriceRepository(appExecutors, salesPriceDao),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SalesPriceRepository get() {
        // Each call builds its arguments and a repository anew. Two get calls therefore give two
        // repositories unless the module or providers hand back the same object.
        return Preconditions.checkNotNull(
               module.provideSalesPriceRepository(appExecutorsProvider.get(), salesPriceDaoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
