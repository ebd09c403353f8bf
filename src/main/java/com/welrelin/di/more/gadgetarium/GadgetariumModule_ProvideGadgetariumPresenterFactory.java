/*
 * Supplies a GadgetariumPresenter. get() takes a GadgetariumRepository from repositoryProvider and
 * passes it with the stored module to the static provide method. That method calls the module's
 * provideGadgetariumPresenter and rejects null. Only a repository is needed here, with no view,
 * and no presenter is kept between calls.
 */
package com.welrelin.di.more.gadgetarium;

import com.welrelin.ui.screen.gadgetarium.GadgetariumPresenter;
import com.welrelin.ui.screen.gadgetarium.GadgetariumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GadgetariumModule_ProvideGadgetariumPresenterFactory implements Factory<GadgetariumPresenter> {
  public final GadgetariumModule module;

  /**
   * This provider is held unresolved and is queried once per get(), so a repository is built only
   * when a presenter is requested.
   */
  public final Provider<GadgetariumRepository> repositoryProvider;

  public GadgetariumModule_ProvideGadgetariumPresenterFactory(GadgetariumModule module,
      Provider<GadgetariumRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GadgetariumPresenter get() {
    return provideGadgetariumPresenter(module, repositoryProvider.get());
  }

  public static GadgetariumModule_ProvideGadgetariumPresenterFactory create(GadgetariumModule module,
      Provider<GadgetariumRepository> repositoryProvider) {
    return new GadgetariumModule_ProvideGadgetariumPresenterFactory(module, repositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds the module and a repository get the
   * presenter directly without providers, and get() goes through it so both paths share one null
   * check.
   */
  public static GadgetariumPresenter provideGadgetariumPresenter(GadgetariumModule instance,
      GadgetariumRepository repository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideGadgetariumPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
