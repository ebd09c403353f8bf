/*
 * Supplies a MainActivityPresenter from five dependencies, each taken from its own provider: a
 * repository, a notifications DAO, an analytics manager, an ESputnikApi and the cheque use case.
 * get() resolves all five and hands them to the module's providesMainActivityPresenter, which must
 * not return null. The constructor and create store the providers in the same order the module
 * method expects its arguments. The static provision method can run that step with values the
 * caller already holds.
 */
package com.welrelin.di.main.activity;

import com.welrelin.data.network.ESputnikApi;
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase;
import com.welrelin.ui.screen.mainActivity.MainActivityPresenter;
import com.welrelin.ui.screen.mainActivity.MainActivityRepository;
import com.welrelin.ui.screen.notifications.storage.NotificationsDao;
import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  public final MainActivityModule module;

  public final Provider<MainActivityRepository> repositoryProvider;

  public final Provider<NotificationsDao> daoProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ESputnikApi> apiProvider;

  /**
   * This is the same GetActualTradePointChequeUseCase type that the use-case factory in this
   * package supplies. The shown code does not fix which provider is passed here.
   */
  public final Provider<GetActualTradePointChequeUseCase> useCaseProvider;

  public MainActivityModule_ProvidesMainActivityPresenterFactory(MainActivityModule module,
      Provider<MainActivityRepository> repositoryProvider, Provider<NotificationsDao> daoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ESputnikApi> apiProvider,
      Provider<GetActualTradePointChequeUseCase> useCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Java evaluates arguments left to right. The providers are therefore asked in this order:
   * repository, DAO, analytics manager, API, use case. If any of them throws, the later ones are
   * not asked and the module is not called. Nothing is cached, so every call resolves all five
   * again.
   */
  @Override
  public MainActivityPresenter get() {
    return providesMainActivityPresenter(module, repositoryProvider.get(), daoProvider.get(), analyticsManagerProvider.get(), apiProvider.get(), useCaseProvider.get());
  }

  public static MainActivityModule_ProvidesMainActivityPresenterFactory create(
      MainActivityModule module, Provider<MainActivityRepository> repositoryProvider,
      Provider<NotificationsDao> daoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ESputnikApi> apiProvider,
      Provider<GetActualTradePointChequeUseCase> useCaseProvider) {
    return new MainActivityModule_ProvidesMainActivityPresenterFactory(module, repositoryProvider, daoProvider, analyticsManagerProvider, apiProvider, useCaseProvider);
  }

  public static MainActivityPresenter providesMainActivityPresenter(MainActivityModule instance,
      MainActivityRepository repository, NotificationsDao dao,
      AnalyticsManager analyticsManager, ESputnikApi api,
      GetActualTradePointChequeUseCase useCase) {
    // The five values go to the module positionally. A null presenter from the module leads to a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMainActivityPresenter(repository, dao, analyticsManager, api, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
