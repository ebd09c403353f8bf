/*
 * Builds a SearchFiltersPresenter for Dagger. get() takes a SearchFiltersRepository from
 * repositoryProvider and passes it to SearchFilterModule.provideFilterPresenter through the static
 * helper, which turns a null into an exception. The factory holds only the module and the
 * provider, so each get() looks up the repository again and calls the module again.
 */
package com.welrelin.di.search.filter;

import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersPresenter;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFilterModule_ProvideFilterPresenterFactory implements Factory<SearchFiltersPresenter> {
  public final SearchFilterModule module;

  public final Provider<SearchFiltersRepository> repositoryProvider;

  /**
   * Arguments are stored unchecked; a null provider fails only when get() runs.
   */
  public SearchFilterModule_ProvideFilterPresenterFactory(SearchFilterModule module,
      Provider<SearchFiltersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchFiltersPresenter get() {
    return provideFilterPresenter(module, repositoryProvider.get());
  }

  public static SearchFilterModule_ProvideFilterPresenterFactory create(SearchFilterModule module,
      Provider<SearchFiltersRepository> repositoryProvider) {
    return new SearchFilterModule_ProvideFilterPresenterFactory(module, repositoryProvider);
  }

  /**
   * Static so a caller with a repository in hand can build the presenter without this factory. A
   * null return becomes a NullPointerException.
   */
  public static SearchFiltersPresenter provideFilterPresenter(SearchFilterModule instance,
      SearchFiltersRepository repository) {
    return Preconditions.checkNotNull(instance.provideFilterPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
