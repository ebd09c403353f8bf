/*
 * Dagger members injector for CategoriesFragment. injectMembers takes one FiltersPresenter from
 * the provider and hands it to the static injectPresenter, which writes it into the fragment's
 * presenter field.
 */
package com.welrelin.ui.screen.action.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  public final Provider<FiltersPresenter> presenterProvider;

  public CategoriesFragment_MembersInjector(Provider<FiltersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(Provider<FiltersPresenter> presenterProvider) {
    return new CategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter is decided by the
    // provider's binding, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoriesFragment instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
