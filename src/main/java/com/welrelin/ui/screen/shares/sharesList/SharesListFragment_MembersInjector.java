/*
 * Dagger member injector for SharesListFragment. injectMembers takes a presenter from the provider
 * given to create and writes it through injectPresenter, which can also be called directly with a
 * presenter already at hand.
 */
package com.welrelin.ui.screen.shares.sharesList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class SharesListFragment_MembersInjector implements MembersInjector<SharesListFragment> {
  public final Provider<SharesListPresenter> presenterProvider;

  public SharesListFragment_MembersInjector(Provider<SharesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SharesListFragment> create(Provider<SharesListPresenter> presenterProvider) {
    return new SharesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SharesListFragment instance) {
    // One presenter is taken from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SharesListFragment instance, SharesListPresenter presenter) {
    // Overwrites whatever presenter the field held.
    instance.presenter = presenter;
  }
}
