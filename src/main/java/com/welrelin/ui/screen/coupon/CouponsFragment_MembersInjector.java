/*
 * Dagger member injection for the coupons fragment. Each injectMembers call takes one presenter
 * from the provider and passes it to the fragment's setPresenter, so whatever that setter does
 * runs during injection.
 */
package com.welrelin.ui.screen.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment's presenter is injected through its setter (@set:Inject), not its field.
 */
public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  public final Provider<CouponsPresenter> presenterProvider;

  public CouponsFragment_MembersInjector(Provider<CouponsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponsFragment> create(Provider<CouponsPresenter> presenterProvider) {
    return new CouponsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(CouponsFragment instance, CouponsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
