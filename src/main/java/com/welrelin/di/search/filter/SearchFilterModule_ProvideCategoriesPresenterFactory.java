/*
 * Builds a SearchCategoriesPresenter for Dagger. get() draws a SearchFiltersRepository from
 * repositoryProvider and hands it to SearchFilterModule.provideCategoriesPresenter through the
 * static helper, which refuses a null return. The same repository type also feeds the filter
 * presenter factory, so both presenters depend on whatever repositoryProvider yields. This factory
 * keeps no presenter between calls.
 */
package com.welrelin.di.search.filter;

import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesPresenter;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFilterModule_ProvideCategoriesPresenterFactory implements Factory<SearchCategoriesPresenter> {
  public final SearchFilterModule module;

  public final Provider<SearchFiltersRepository> repositoryProvider;

  public SearchFilterModule_ProvideCategoriesPresenterFactory(SearchFilterModule module,
      Provider<SearchFiltersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCategoriesPresenter get() {
    // Each call asks repositoryProvider again, so whether presenters share one repository depends
    // on that provider.
    return provideCategoriesPresenter(module, repositoryProvider.get());
  }

  public static SearchFilterModule_ProvideCategoriesPresenterFactory create(
      SearchFilterModule module, Provider<SearchFiltersRepository> repositoryProvider) {
    return new SearchFilterModule_ProvideCategoriesPresenterFactory(module, repositoryProvider);
  }

  public static SearchCategoriesPresenter provideCategoriesPresenter(SearchFilterModule instance,
      SearchFiltersRepository repository) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoriesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
