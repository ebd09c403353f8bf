/*
 * Supplies a CouponsPresenter by taking a CouponsRepository from its provider and handing it to
 * the module's provideCouponsPresenter. A null return becomes an exception. The static create and
 * provision methods work without an existing factory.
 */
package com.welrelin.di.coupons;

import com.welrelin.ui.screen.coupon.CouponsPresenter;
import com.welrelin.ui.screen.coupon.CouponsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_ProvideCouponsPresenterFactory implements Factory<CouponsPresenter> {
  public final CouponsModule module;

  public final Provider<CouponsRepository> repositoryProvider;

  public CouponsModule_ProvideCouponsPresenterFactory(CouponsModule module,
      Provider<CouponsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call pulls a new value from the repository provider and calls the module again, so this
   * factory adds no caching.
   */
  @Override
  public CouponsPresenter get() {
    return provideCouponsPresenter(module, repositoryProvider.get());
  }

  public static CouponsModule_ProvideCouponsPresenterFactory create(CouponsModule module,
      Provider<CouponsRepository> repositoryProvider) {
    return new CouponsModule_ProvideCouponsPresenterFactory(module, repositoryProvider);
  }

  public static CouponsPresenter provideCouponsPresenter(CouponsModule instance,
      CouponsRepository repository) {
    // Throws NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(instance.provideCouponsPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
