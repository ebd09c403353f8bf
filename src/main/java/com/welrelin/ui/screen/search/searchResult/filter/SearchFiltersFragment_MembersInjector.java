/*
 * Sets the presenter field of a SearchFiltersFragment for Dagger: injectMembers draws one
 * presenter from the provider and stores it through the static injectPresenter.
 */
package com.welrelin.ui.screen.search.searchResult.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFiltersFragment_MembersInjector implements MembersInjector<SearchFiltersFragment> {
  public final Provider<SearchFiltersPresenter> presenterProvider;

  public SearchFiltersFragment_MembersInjector(
      Provider<SearchFiltersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFiltersFragment> create(
      Provider<SearchFiltersPresenter> presenterProvider) {
    return new SearchFiltersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFiltersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchFiltersFragment instance,
      SearchFiltersPresenter presenter) {
    // Plain field assignment, so the field needs package-level or wider access, and a second
    // injection overwrites the first presenter.
    instance.presenter = presenter;
  }
}
