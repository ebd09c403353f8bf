/*
 * Builds MapActivityPresenter instances for Dagger from a view, a repository, a page limit and a
 * place type. get() reads each provider once per call and passes the values to newInstance, which
 * calls the constructor in that order.
 */
package com.welrelin.ui.screen.places.newPlaces;

import com.welrelin.ui.screen.places.PlaceType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapActivityPresenter_Factory implements Factory<MapActivityPresenter> {
  public final Provider<MapActivityView> viewProvider;

  public final Provider<MapActivityRepository> repositoryProvider;

  /**
   * Boxed Integer that is unboxed to the int pageLimit parameter, so a null value throws
   * NullPointerException inside get().
   */
  public final Provider<Integer> pageLimitProvider;

  public final Provider<PlaceType> placeTypeProvider;

  public MapActivityPresenter_Factory(Provider<MapActivityView> viewProvider,
      Provider<MapActivityRepository> repositoryProvider, Provider<Integer> pageLimitProvider,
      Provider<PlaceType> placeTypeProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageLimitProvider = pageLimitProvider;
    this.placeTypeProvider = placeTypeProvider;
  }

  @Override
  public MapActivityPresenter get() {
    return newInstance(viewProvider.get(), repositoryProvider.get(), pageLimitProvider.get(), placeTypeProvider.get());
  }

  public static MapActivityPresenter_Factory create(Provider<MapActivityView> viewProvider,
      Provider<MapActivityRepository> repositoryProvider, Provider<Integer> pageLimitProvider,
      Provider<PlaceType> placeTypeProvider) {
    return new MapActivityPresenter_Factory(viewProvider, repositoryProvider, pageLimitProvider, placeTypeProvider);
  }

  /**
   * Creates the presenter straight from ready values, without providers; create() instead wraps
   * providers in a factory.
   */
  public static MapActivityPresenter newInstance(MapActivityView view,
      MapActivityRepository repository, int pageLimit, PlaceType placeType) {
    return new MapActivityPresenter(view, repository, pageLimit, placeType);
  }
}
