/*
 * Builds a PromoCodesPresenter for Dagger from a PromoCodesRepository that get() pulls from its
 * provider and hands to PromoCodesModule.providePromoCodesPresenter. The factory holds the module
 * and the provider, not a presenter, so each get() call goes back through the provider and the
 * module.
 */
package com.welrelin.di.promoCodes;

import com.welrelin.ui.screen.promoCodes.PromoCodesPresenter;
import com.welrelin.ui.screen.promoCodes.PromoCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodesModule_ProvidePromoCodesPresenterFactory implements Factory<PromoCodesPresenter> {
  public final PromoCodesModule module;

  public final Provider<PromoCodesRepository> repositoryProvider;

  public PromoCodesModule_ProvidePromoCodesPresenterFactory(PromoCodesModule module,
      Provider<PromoCodesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromoCodesPresenter get() {
    return providePromoCodesPresenter(module, repositoryProvider.get());
  }

  /**
   * create only forwards to the constructor and adds no checks or caching of its own.
   */
  public static PromoCodesModule_ProvidePromoCodesPresenterFactory create(PromoCodesModule module,
      Provider<PromoCodesRepository> repositoryProvider) {
    return new PromoCodesModule_ProvidePromoCodesPresenterFactory(module, repositoryProvider);
  }

  /**
   * Being static, this lets a caller that already has a repository build the presenter without a
   * Provider or factory instance. A null return from the module throws NullPointerException.
   */
  public static PromoCodesPresenter providePromoCodesPresenter(PromoCodesModule instance,
      PromoCodesRepository repository) {
    return Preconditions.checkNotNull(instance.providePromoCodesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
