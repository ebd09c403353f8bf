/*
 * Supplies a MapActivityRepository. get() resolves a MeCitrusApi from apiProvider at call time and
 * passes it with the stored module to the static provide method. That method delegates to the
 * module and throws if the module returns null. Nothing is cached here, so each get() reaches the
 * module again.
 */
package com.welrelin.di.map;

import com.welrelin.data.network.MeCitrusApi;
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapActivityModule_ProvideMapActivityRepositoryFactory implements Factory<MapActivityRepository> {
  public final MapActivityModule module;

  public final Provider<MeCitrusApi> apiProvider;

  public MapActivityModule_ProvideMapActivityRepositoryFactory(MapActivityModule module,
      Provider<MeCitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MapActivityRepository get() {
    // The API is fetched on every call rather than in the constructor, so apiProvider is consulted
    // only when a repository is actually requested.
    return provideMapActivityRepository(module, apiProvider.get());
  }

  public static MapActivityModule_ProvideMapActivityRepositoryFactory create(MapActivityModule module,
      Provider<MeCitrusApi> apiProvider) {
    return new MapActivityModule_ProvideMapActivityRepositoryFactory(module, apiProvider);
  }

  public static MapActivityRepository provideMapActivityRepository(MapActivityModule instance,
      MeCitrusApi api) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.provideMapActivityRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
