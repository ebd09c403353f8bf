/*
 * Supplies FiltersRepository objects to Dagger: each get takes a CitrusApi from apiProvider and
 * passes it to FilterModule.provideFilterRepository via the static helper, which refuses a null
 * result.
 */
package com.welrelin.di.action.filter;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.action.filter.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvideFilterRepositoryFactory implements Factory<FiltersRepository> {
  public final FilterModule module;

  public final Provider<CitrusApi> apiProvider;

  public FilterModule_ProvideFilterRepositoryFactory(FilterModule module,
      Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FiltersRepository get() {
    // No caching: each call resolves the api provider and calls the module method afresh.
    return provideFilterRepository(module, apiProvider.get());
  }

  public static FilterModule_ProvideFilterRepositoryFactory create(FilterModule module,
      Provider<CitrusApi> apiProvider) {
    return new FilterModule_ProvideFilterRepositoryFactory(module, apiProvider);
  }

  public static FiltersRepository provideFilterRepository(FilterModule instance, CitrusApi api) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFilterRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
