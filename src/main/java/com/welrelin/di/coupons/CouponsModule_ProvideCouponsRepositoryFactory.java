/*
 * Supplies a CouponsRepository built by the module from a MyCitrusApi, which is taken from its
 * provider on each request. A null result raises an exception rather than being returned.
 */
package com.welrelin.di.coupons;

import com.welrelin.data.network.MyCitrusApi;
import com.welrelin.ui.screen.coupon.CouponsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_ProvideCouponsRepositoryFactory implements Factory<CouponsRepository> {
  public final CouponsModule module;

  public final Provider<MyCitrusApi> apiProvider;

  public CouponsModule_ProvideCouponsRepositoryFactory(CouponsModule module,
      Provider<MyCitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Asks the provider for the API at call time, not at construction, so a failure in that provider
   * surfaces here.
   */
  @Override
  public CouponsRepository get() {
    return provideCouponsRepository(module, apiProvider.get());
  }

  public static CouponsModule_ProvideCouponsRepositoryFactory create(CouponsModule module,
      Provider<MyCitrusApi> apiProvider) {
    return new CouponsModule_ProvideCouponsRepositoryFactory(module, apiProvider);
  }

  public static CouponsRepository provideCouponsRepository(CouponsModule instance,
      MyCitrusApi api) {
    // Passes the module result through checkNotNull, which throws NullPointerException on null.
    return Preconditions.checkNotNull(instance.provideCouponsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
