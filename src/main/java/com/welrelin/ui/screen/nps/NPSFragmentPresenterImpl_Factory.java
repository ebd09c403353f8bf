/*
 * Builds NPSFragmentPresenterImpl instances for Dagger from four providers: a view, a repository,
 * an analytics manager and an integer argument. get() pulls one value from each provider and hands
 * them to newInstance, which calls the presenter constructor in that fixed order.
 */
package com.welrelin.ui.screen.nps;

import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPSFragmentPresenterImpl_Factory implements Factory<NPSFragmentPresenterImpl> {
  public final Provider<NPSFragmentView> viewProvider;

  public final Provider<NPSFragmentRepository> repositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies a boxed Integer that newInstance takes as an int, so a null from this provider makes
   * get() throw NullPointerException on unboxing.
   */
  public final Provider<Integer> presenterArgProvider;

  public NPSFragmentPresenterImpl_Factory(Provider<NPSFragmentView> viewProvider,
      Provider<NPSFragmentRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Integer> presenterArgProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterArgProvider = presenterArgProvider;
  }

  @Override
  public NPSFragmentPresenterImpl get() {
    // Calls every provider again on each get(), so each call yields a new presenter unless the
    // providers themselves return shared objects.
    return newInstance(viewProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), presenterArgProvider.get());
  }

  public static NPSFragmentPresenterImpl_Factory create(Provider<NPSFragmentView> viewProvider,
      Provider<NPSFragmentRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Integer> presenterArgProvider) {
    return new NPSFragmentPresenterImpl_Factory(viewProvider, repositoryProvider, analyticsManagerProvider, presenterArgProvider);
  }

  public static NPSFragmentPresenterImpl newInstance(NPSFragmentView view,
      NPSFragmentRepository repository, AnalyticsManager analyticsManager, int presenterArg) {
    return new NPSFragmentPresenterImpl(view, repository, analyticsManager, presenterArg);
  }
}
