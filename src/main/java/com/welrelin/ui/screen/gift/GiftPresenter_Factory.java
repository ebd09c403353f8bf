/*
 * Builds GiftPresenter objects for Dagger from a GiftRepository provider and an AnalyticsManager
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.welrelin.ui.screen.gift;

import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  public final Provider<GiftRepository> repositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GiftPresenter_Factory(Provider<GiftRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GiftPresenter get() {
    // Arguments are evaluated left to right, so the repository is resolved before the analytics
    // manager. Every call constructs a new GiftPresenter.
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static GiftPresenter_Factory create(Provider<GiftRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GiftPresenter_Factory(repositoryProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers build a presenter from dependencies they have already resolved, without going
   * through the providers.
   */
  public static GiftPresenter newInstance(GiftRepository repository,
      AnalyticsManager analyticsManager) {
    return new GiftPresenter(repository, analyticsManager);
  }
}
