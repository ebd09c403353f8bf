/*
 * Dagger gives PromoCodesFragment its presenter with this class: injectMembers takes a value from
 * the provider on each call and writes it through injectPresenter. Whether that value is new or
 * shared depends on the provider's binding.
 */
package com.welrelin.ui.screen.promoCodes;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class PromoCodesFragment_MembersInjector implements MembersInjector<PromoCodesFragment> {
  public final Provider<PromoCodesPresenter> presenterProvider;

  public PromoCodesFragment_MembersInjector(Provider<PromoCodesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoCodesFragment> create(Provider<PromoCodesPresenter> presenterProvider) {
    return new PromoCodesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoCodesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PromoCodesFragment instance, PromoCodesPresenter presenter) {
    instance.presenter = presenter;
  }
}
