/*
 * Supplies a CompareListRepository by taking a CitrusApi from its provider and passing it to the
 * module's provideCompareListRepository. A null result is rejected with an exception. The static
 * helpers allow building the factory, or running the provision, without an instance.
 */
package com.welrelin.di.compare.list;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.compare.list.CompareListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareListModule_ProvideCompareListRepositoryFactory implements Factory<CompareListRepository> {
  public final CompareListModule module;

  public final Provider<CitrusApi> apiProvider;

  public CompareListModule_ProvideCompareListRepositoryFactory(CompareListModule module,
      Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves the API provider and runs the module method afresh. Whether the API
   * instance is shared depends only on the provider passed in.
   */
  @Override
  public CompareListRepository get() {
    return provideCompareListRepository(module, apiProvider.get());
  }

  public static CompareListModule_ProvideCompareListRepositoryFactory create(CompareListModule module,
      Provider<CitrusApi> apiProvider) {
    return new CompareListModule_ProvideCompareListRepositoryFactory(module, apiProvider);
  }

  public static CompareListRepository provideCompareListRepository(CompareListModule instance,
      CitrusApi api) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.provideCompareListRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
