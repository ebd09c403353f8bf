/*
 * Supplies a SharesListPresenter built from two dependencies. get() resolves a
 * SharesListRepository and an AnalyticsManager from the stored providers, in that order. It passes
 * them with the module to the static provide method, which calls the module's method of the same
 * name and throws if that returns null. Results are not stored, so every get() resolves both
 * providers and calls the module again.
 */
package com.welrelin.di.more.shares.sharesList;

import com.welrelin.ui.screen.shares.sharesList.SharesListPresenter;
import com.welrelin.ui.screen.shares.sharesList.SharesListRepository;
import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory implements Factory<SharesListPresenter> {
  public final SharesListModule module;

  public final Provider<SharesListRepository> repositoryProvider;

  /**
   * Held unresolved like repositoryProvider; it is queried only inside get(), after the repository
   * provider.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory(
      SharesListModule module, Provider<SharesListRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SharesListPresenter get() {
    // The arguments match the module method's parameter order, repository first and analytics
    // manager second, and Java evaluates them left to right, so the repository provider runs
    // first.
    return provideSharesListPresenter$Citrus_2_5_33_release(module, repositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory create(
      SharesListModule module, Provider<SharesListRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SharesListModule_ProvideSharesListPresenter$Citrus_2_5_33_releaseFactory(module, repositoryProvider, analyticsManagerProvider);
  }

  /**
   * Being static, this serves callers that already hold the module, repository and analytics
   * manager, and get() delegates here so both routes share the same null check.
   */
  public static SharesListPresenter provideSharesListPresenter$Citrus_2_5_33_release(
      SharesListModule instance, SharesListRepository repository,
      AnalyticsManager analyticsManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // presenter from this factory is never null.
    return Preconditions.checkNotNull(instance.provideSharesListPresenter$Citrus_2_5_33_release(repository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
