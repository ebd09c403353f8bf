/*
 * Builds MainActivityPresenter objects for Dagger from six providers. The providers cover the
 * view, the repository, the notifications DAO, analytics, the ESputnik API and the trade-point
 * cheque use case. create and the constructor only store the providers. get() resolves each one
 * and passes the results, in the same order, to newInstance, which calls the presenter
 * constructor.
 */
package com.welrelin.ui.screen.mainActivity;

import com.welrelin.data.network.ESputnikApi;
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase;
import com.welrelin.ui.screen.notifications.storage.NotificationsDao;
import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * The presenter receives its view through injection, so the graph that uses this factory must
   * provide a MainActivityView.
   */
  public final Provider<MainActivityView> viewProvider;

  public final Provider<MainActivityRepository> repositoryProvider;

  public final Provider<NotificationsDao> daoProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ESputnikApi> esputnikApiProvider;

  /**
   * The last dependency, resolved after the other five on every get().
   */
  public final Provider<GetActualTradePointChequeUseCase> getActualTradePointChequeUseCaseProvider;

  public MainActivityPresenter_Factory(Provider<MainActivityView> viewProvider,
      Provider<MainActivityRepository> repositoryProvider,
      Provider<NotificationsDao> daoProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ESputnikApi> esputnikApiProvider,
      Provider<GetActualTradePointChequeUseCase> getActualTradePointChequeUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.esputnikApiProvider = esputnikApiProvider;
    this.getActualTradePointChequeUseCaseProvider = getActualTradePointChequeUseCaseProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Java evaluates these arguments left to right, so the providers run in declaration order,
    // view first. If one throws, the providers after it are never called, and each successful call
    // creates a new presenter.
    return newInstance(viewProvider.get(), repositoryProvider.get(), daoProvider.get(), analyticsManagerProvider.get(), esputnikApiProvider.get(), getActualTradePointChequeUseCaseProvider.get());
  }

  public static MainActivityPresenter_Factory create(Provider<MainActivityView> viewProvider,
      Provider<MainActivityRepository> repositoryProvider,
      Provider<NotificationsDao> daoProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ESputnikApi> esputnikApiProvider,
      Provider<GetActualTradePointChequeUseCase> getActualTradePointChequeUseCaseProvider) {
    return new MainActivityPresenter_Factory(viewProvider, repositoryProvider, daoProvider, analyticsManagerProvider, esputnikApiProvider, getActualTradePointChequeUseCaseProvider);
  }

  /**
   * The parameter order must match the MainActivityPresenter constructor. Swapping two arguments
   * of the same type would compile but wire the presenter wrongly; here all six types differ.
   */
  public static MainActivityPresenter newInstance(MainActivityView view,
      MainActivityRepository repository, NotificationsDao dao, AnalyticsManager analyticsManager,
      ESputnikApi esputnikApi,
      GetActualTradePointChequeUseCase getActualTradePointChequeUseCase) {
    return new MainActivityPresenter(view, repository, dao, analyticsManager, esputnikApi, getActualTradePointChequeUseCase);
  }
}
