/*
 * Supplies NPSFragmentRepository objects for Dagger by taking a MyCitrusApi from its provider and
 * passing it to NPSModule.provideNPSRepository. Nothing is cached here: each get() fetches the API
 * and calls the module again.
 */
package com.welrelin.di.nps;

import com.welrelin.data.network.MyCitrusApi;
import com.welrelin.ui.screen.nps.NPSFragmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPSModule_ProvideNPSRepositoryFactory implements Factory<NPSFragmentRepository> {
  public final NPSModule module;

  public final Provider<MyCitrusApi> apiProvider;

  /**
   * The constructor stores its arguments without checking them, so a null provider only fails
   * later, when get() calls it.
   */
  public NPSModule_ProvideNPSRepositoryFactory(NPSModule module,
      Provider<MyCitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NPSFragmentRepository get() {
    return provideNPSRepository(module, apiProvider.get());
  }

  public static NPSModule_ProvideNPSRepositoryFactory create(NPSModule module,
      Provider<MyCitrusApi> apiProvider) {
    return new NPSModule_ProvideNPSRepositoryFactory(module, apiProvider);
  }

  public static NPSFragmentRepository provideNPSRepository(NPSModule instance, MyCitrusApi api) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNPSRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
