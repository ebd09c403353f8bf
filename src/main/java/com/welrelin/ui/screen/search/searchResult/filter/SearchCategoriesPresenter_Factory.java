/*
 * Builds SearchCategoriesPresenter instances for Dagger from a SearchFiltersView and a
 * SearchFiltersRepository, the same two dependency types the filters presenter factory uses. get()
 * pulls both providers and passes them to newInstance.
 */
package com.welrelin.ui.screen.search.searchResult.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCategoriesPresenter_Factory implements Factory<SearchCategoriesPresenter> {
  public final Provider<SearchFiltersView> viewProvider;

  public final Provider<SearchFiltersRepository> repositoryProvider;

  public SearchCategoriesPresenter_Factory(Provider<SearchFiltersView> viewProvider,
      Provider<SearchFiltersRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCategoriesPresenter get() {
    // Each call reads both providers afresh and constructs a new presenter.
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static SearchCategoriesPresenter_Factory create(Provider<SearchFiltersView> viewProvider,
      Provider<SearchFiltersRepository> repositoryProvider) {
    return new SearchCategoriesPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static SearchCategoriesPresenter newInstance(SearchFiltersView view,
      SearchFiltersRepository repository) {
    // Callable directly with ready objects when no providers are involved.
    return new SearchCategoriesPresenter(view, repository);
  }
}
