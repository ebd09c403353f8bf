/*
 * Makes PromoCodesRepository objects for Dagger. get() takes a MyCitrusApi from apiProvider and
 * passes it to PromoCodesModule.providePromoCodesRepository, and the static helper refuses a null
 * result. No repository is kept here, so each get() repeats the provider lookup and the module
 * call.
 */
package com.welrelin.di.promoCodes;

import com.welrelin.data.network.MyCitrusApi;
import com.welrelin.ui.screen.promoCodes.PromoCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodesModule_ProvidePromoCodesRepositoryFactory implements Factory<PromoCodesRepository> {
  public final PromoCodesModule module;

  public final Provider<MyCitrusApi> apiProvider;

  public PromoCodesModule_ProvidePromoCodesRepositoryFactory(PromoCodesModule module,
      Provider<MyCitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PromoCodesRepository get() {
    // If apiProvider throws, the module method is never reached.
    return providePromoCodesRepository(module, apiProvider.get());
  }

  public static PromoCodesModule_ProvidePromoCodesRepositoryFactory create(PromoCodesModule module,
      Provider<MyCitrusApi> apiProvider) {
    return new PromoCodesModule_ProvidePromoCodesRepositoryFactory(module, apiProvider);
  }

  public static PromoCodesRepository providePromoCodesRepository(PromoCodesModule instance,
      MyCitrusApi api) {
    // checkNotNull throws a NullPointerException with this message when the module gives null.
    return Preconditions.checkNotNull(instance.providePromoCodesRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
