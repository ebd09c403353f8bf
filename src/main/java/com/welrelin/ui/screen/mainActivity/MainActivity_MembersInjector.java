/*
 * Fills MainActivity's injected fields by pulling a presenter and an analytics manager from their
 * providers and assigning them directly. injectMembers calls the two static setters in a fixed
 * order. The setters can also be called alone with values that are already resolved.
 */
package com.welrelin.ui.screen.mainActivity;

import com.welrelin.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MainActivityPresenter> presenterProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is resolved and assigned before the analytics manager. If the presenter
    // provider throws, analyticsManager is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    // The direct field write requires MainActivity.presenter to be visible from this package, so
    // it cannot be private.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    // The same visibility rule applies to analyticsManager, which is overwritten on each
    // injection.
    instance.analyticsManager = analyticsManager;
  }
}
