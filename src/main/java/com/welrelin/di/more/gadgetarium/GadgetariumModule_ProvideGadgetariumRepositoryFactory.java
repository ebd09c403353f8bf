/*
 * Supplies a GadgetariumRepository. get() resolves a CitrusApi from apiProvider and hands it with
 * the stored module to the static provide method. That method calls the module's
 * provideGadgetariumRepository and throws if the result is null. Each get() repeats the whole path
 * because this class stores no result.
 */
package com.welrelin.di.more.gadgetarium;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.gadgetarium.GadgetariumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GadgetariumModule_ProvideGadgetariumRepositoryFactory implements Factory<GadgetariumRepository> {
  public final GadgetariumModule module;

  public final Provider<CitrusApi> apiProvider;

  public GadgetariumModule_ProvideGadgetariumRepositoryFactory(GadgetariumModule module,
      Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GadgetariumRepository get() {
    // The API is resolved here on each call and not in the constructor, so apiProvider is not
    // touched until a repository is requested.
    return provideGadgetariumRepository(module, apiProvider.get());
  }

  public static GadgetariumModule_ProvideGadgetariumRepositoryFactory create(GadgetariumModule module,
      Provider<CitrusApi> apiProvider) {
    return new GadgetariumModule_ProvideGadgetariumRepositoryFactory(module, apiProvider);
  }

  public static GadgetariumRepository provideGadgetariumRepository(GadgetariumModule instance,
      CitrusApi api) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideGadgetariumRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
