/*
 * Dagger factory for the MapActivityView binding. get() delegates to the static provideView,
 * passing the module stored by create() or the constructor. Nothing is cached, so every get()
 * calls the module's provideView again. The static method can also be called without a factory
 * instance.
 */
package com.welrelin.di.map;

import com.welrelin.ui.screen.places.newPlaces.MapActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapActivityModule_ProvideViewFactory implements Factory<MapActivityView> {
  public final MapActivityModule module;

  public MapActivityModule_ProvideViewFactory(MapActivityModule module) {
    this.module = module;
  }

  @Override
  public MapActivityView get() {
    return provideView(module);
  }

  public static MapActivityModule_ProvideViewFactory create(MapActivityModule module) {
    return new MapActivityModule_ProvideViewFactory(module);
  }

  /**
   * Hands back the view the module was made with. A null result throws NullPointerException here.
   */
  public static MapActivityView provideView(MapActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
