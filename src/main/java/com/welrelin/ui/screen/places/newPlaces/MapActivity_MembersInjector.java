/*
 * Dagger members injector for MapActivity. Each injectMembers call takes one MapActivityPresenter
 * from the provider given to create or the constructor and stores it through the static
 * injectPresenter. Whether successive activities get the same presenter is decided by the
 * provider's binding. injectPresenter can also be called directly with a presenter already in
 * hand.
 */
package com.welrelin.ui.screen.places.newPlaces;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  public final Provider<MapActivityPresenter> presenterProvider;

  public MapActivity_MembersInjector(Provider<MapActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapActivityPresenter> presenterProvider) {
    return new MapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MapActivity instance, MapActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
