/*
 * Supplies a MainActivityRepository that the module builds from two API objects. A MyCitrusApi and
 * a CitrusApi are taken from their providers on each request. A null result is rejected with an
 * exception. The static helpers repeat construction and provision for callers without an instance.
 */
package com.welrelin.di.main.activity;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.data.network.MyCitrusApi;
import com.welrelin.ui.screen.mainActivity.MainActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesMainActivityRepositoryFactory implements Factory<MainActivityRepository> {
  public final MainActivityModule module;

  /**
   * Kept separate from apiProvider because the module method takes both API types. This one is
   * passed first.
   */
  public final Provider<MyCitrusApi> myApiProvider;

  public final Provider<CitrusApi> apiProvider;

  public MainActivityModule_ProvidesMainActivityRepositoryFactory(MainActivityModule module,
      Provider<MyCitrusApi> myApiProvider, Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.myApiProvider = myApiProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Asks myApiProvider before apiProvider, matching the (myApi, api) parameter order. Both are
   * resolved afresh on each call.
   */
  @Override
  public MainActivityRepository get() {
    return providesMainActivityRepository(module, myApiProvider.get(), apiProvider.get());
  }

  public static MainActivityModule_ProvidesMainActivityRepositoryFactory create(
      MainActivityModule module, Provider<MyCitrusApi> myApiProvider,
      Provider<CitrusApi> apiProvider) {
    return new MainActivityModule_ProvidesMainActivityRepositoryFactory(module, myApiProvider, apiProvider);
  }

  public static MainActivityRepository providesMainActivityRepository(MainActivityModule instance,
      MyCitrusApi myApi, CitrusApi api) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesMainActivityRepository(myApi, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
