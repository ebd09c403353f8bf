/*
 * Builds SearchFiltersPresenter instances for Dagger from a SearchFiltersView and a
 * SearchFiltersRepository. get() reads both providers and passes the values to newInstance, which
 * calls the presenter constructor with the view first.
 */
package com.welrelin.ui.screen.search.searchResult.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltersPresenter_Factory implements Factory<SearchFiltersPresenter> {
  public final Provider<SearchFiltersView> viewProvider;

  public final Provider<SearchFiltersRepository> repositoryProvider;

  public SearchFiltersPresenter_Factory(Provider<SearchFiltersView> viewProvider,
      Provider<SearchFiltersRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchFiltersPresenter get() {
    // Both providers are queried on every call, so each get() returns a newly constructed
    // presenter.
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static SearchFiltersPresenter_Factory create(Provider<SearchFiltersView> viewProvider,
      Provider<SearchFiltersRepository> repositoryProvider) {
    return new SearchFiltersPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static SearchFiltersPresenter newInstance(SearchFiltersView view,
      SearchFiltersRepository repository) {
    // Usable without providers when the view and repository are already at hand.
    return new SearchFiltersPresenter(view, repository);
  }
}
