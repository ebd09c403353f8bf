/*
 * Supplies the SearchFiltersRepository that both search filter presenter factories consume. get()
 * takes a CitrusApi from apiProvider and calls SearchFilterModule.provideFilterRepository through
 * the static helper, which rejects null. No repository is stored here, so each get() repeats the
 * API lookup and the module call.
 */
package com.welrelin.di.search.filter;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFilterModule_ProvideFilterRepositoryFactory implements Factory<SearchFiltersRepository> {
  public final SearchFilterModule module;

  public final Provider<CitrusApi> apiProvider;

  public SearchFilterModule_ProvideFilterRepositoryFactory(SearchFilterModule module,
      Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchFiltersRepository get() {
    // An exception from apiProvider stops before the module is called.
    return provideFilterRepository(module, apiProvider.get());
  }

  public static SearchFilterModule_ProvideFilterRepositoryFactory create(SearchFilterModule module,
      Provider<CitrusApi> apiProvider) {
    return new SearchFilterModule_ProvideFilterRepositoryFactory(module, apiProvider);
  }

  public static SearchFiltersRepository provideFilterRepository(SearchFilterModule instance,
      CitrusApi api) {
    // checkNotNull throws a NullPointerException with this message when the module gives null.
    return Preconditions.checkNotNull(instance.provideFilterRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
