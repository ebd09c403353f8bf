/*
 * Builds SearchFiltersRepositoryImpl instances for Dagger from a single CitrusApi provider; get()
 * reads the provider and passes the API to newInstance, which calls the repository constructor.
 */
package com.welrelin.ui.screen.search.searchResult.filter;

import com.welrelin.data.network.CitrusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltersRepositoryImpl_Factory implements Factory<SearchFiltersRepositoryImpl> {
  public final Provider<CitrusApi> apiProvider;

  public SearchFiltersRepositoryImpl_Factory(Provider<CitrusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchFiltersRepositoryImpl get() {
    // A new repository is made on every call; only the API object may be shared, depending on its
    // provider.
    return newInstance(apiProvider.get());
  }

  public static SearchFiltersRepositoryImpl_Factory create(Provider<CitrusApi> apiProvider) {
    return new SearchFiltersRepositoryImpl_Factory(apiProvider);
  }

  public static SearchFiltersRepositoryImpl newInstance(CitrusApi api) {
    return new SearchFiltersRepositoryImpl(api);
  }
}
