/*
 * Builds an NPSFragmentPresenter for Dagger. get() takes an NPSFragmentRepository and an
 * AnalyticsManager from their providers and passes both to NPSModule.provideNPSPresenter through
 * the static helper. That helper turns a null result into an exception. The factory keeps only the
 * module and the two providers, never a built presenter, so each get() resolves both dependencies
 * again and calls the module again.
 */
package com.welrelin.di.nps;

import com.welrelin.ui.screen.nps.NPSFragmentPresenter;
import com.welrelin.ui.screen.nps.NPSFragmentRepository;
import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NPSModule_ProvideNPSPresenterFactory implements Factory<NPSFragmentPresenter> {
  public final NPSModule module;

  public final Provider<NPSFragmentRepository> repositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NPSModule_ProvideNPSPresenterFactory(NPSModule module,
      Provider<NPSFragmentRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NPSFragmentPresenter get() {
    // Java evaluates arguments left to right, so the repository provider runs before the analytics
    // provider, and an exception from either stops before the module is called.
    return provideNPSPresenter(module, repositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static NPSModule_ProvideNPSPresenterFactory create(NPSModule module,
      Provider<NPSFragmentRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NPSModule_ProvideNPSPresenterFactory(module, repositoryProvider, analyticsManagerProvider);
  }

  public static NPSFragmentPresenter provideNPSPresenter(NPSModule instance,
      NPSFragmentRepository repository, AnalyticsManager analyticsManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands back null.
    return Preconditions.checkNotNull(instance.provideNPSPresenter(repository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
