/*
 * Builds a MapActivityPresenter on demand. get() pulls a view and a repository from the two stored
 * providers at call time and passes them, with the stored module, to the static provide method.
 * That method calls the module's provideMapActivityPresenter and rejects a null result. No result
 * is kept between calls, so each get() asks the module again and re-reads both providers.
 */
package com.welrelin.di.map;

import com.welrelin.ui.screen.places.newPlaces.MapActivityPresenter;
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository;
import com.welrelin.ui.screen.places.newPlaces.MapActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapActivityModule_ProvideMapActivityPresenterFactory implements Factory<MapActivityPresenter> {
  public final MapActivityModule module;

  public final Provider<MapActivityView> viewProvider;

  public final Provider<MapActivityRepository> repositoryProvider;

  public MapActivityModule_ProvideMapActivityPresenterFactory(MapActivityModule module,
      Provider<MapActivityView> viewProvider, Provider<MapActivityRepository> repositoryProvider) {
    // The providers are stored unresolved and nothing is fetched from them until get() runs, so
    // building this factory does not yet need a view or a repository.
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MapActivityPresenter get() {
    // Java evaluates the arguments left to right, so the view provider is queried before the
    // repository provider on every call.
    return provideMapActivityPresenter(module, viewProvider.get(), repositoryProvider.get());
  }

  public static MapActivityModule_ProvideMapActivityPresenterFactory create(MapActivityModule module,
      Provider<MapActivityView> viewProvider, Provider<MapActivityRepository> repositoryProvider) {
    return new MapActivityModule_ProvideMapActivityPresenterFactory(module, viewProvider, repositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds the module, view and repository get the
   * presenter without providers, and get() routes through it so both paths share the same null
   * check.
   */
  public static MapActivityPresenter provideMapActivityPresenter(MapActivityModule instance,
      MapActivityView view, MapActivityRepository repository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() either yields a non-null presenter or throws.
    return Preconditions.checkNotNull(instance.provideMapActivityPresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
