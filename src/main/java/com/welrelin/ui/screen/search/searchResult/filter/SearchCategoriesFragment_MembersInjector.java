/*
 * Sets the presenter field of a SearchCategoriesFragment for Dagger: injectMembers takes one
 * presenter from the provider and writes it through the static injectPresenter.
 */
package com.welrelin.ui.screen.search.searchResult.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCategoriesFragment_MembersInjector implements MembersInjector<SearchCategoriesFragment> {
  public final Provider<SearchCategoriesPresenter> presenterProvider;

  public SearchCategoriesFragment_MembersInjector(
      Provider<SearchCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCategoriesFragment> create(
      Provider<SearchCategoriesPresenter> presenterProvider) {
    return new SearchCategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCategoriesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCategoriesFragment instance,
      SearchCategoriesPresenter presenter) {
    // Writes the field directly, so it must be visible from this package; any presenter already
    // there is replaced.
    instance.presenter = presenter;
  }
}
