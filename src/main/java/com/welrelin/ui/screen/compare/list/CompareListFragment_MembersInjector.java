/*
 * Dagger member injection for the compare list fragment: injectMembers takes a presenter from the
 * provider and passes it to injectPresenter.
 */
package com.welrelin.ui.screen.compare.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class CompareListFragment_MembersInjector implements MembersInjector<CompareListFragment> {
  public final Provider<CompareListPresenter> presenterProvider;

  public CompareListFragment_MembersInjector(Provider<CompareListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompareListFragment> create(Provider<CompareListPresenter> presenterProvider) {
    return new CompareListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompareListFragment instance) {
    // Each injection asks the provider again, so the provider's scope decides whether the fragment
    // gets a shared presenter or a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompareListFragment instance, CompareListPresenter presenter) {
    instance.presenter = presenter;
  }
}
