/*
 * Supplies a GetActualTradePointChequeUseCase by taking a TradePointPaymentRepository from its
 * provider and passing it to the module's providesGetActualTradePointChequeUseCase. A null result
 * is turned into an exception. The static create and provision methods mirror the constructor and
 * get() for callers that hold no instance.
 */
package com.welrelin.di.main.activity;

import com.welrelin.data.tradepointpayment.TradePointPaymentRepository;
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory implements Factory<GetActualTradePointChequeUseCase> {
  public final MainActivityModule module;

  /**
   * Holds the source of the repository argument. Its get() runs once per call to this factory's
   * get().
   */
  public final Provider<TradePointPaymentRepository> repositoryProvider;

  public MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory(
      MainActivityModule module, Provider<TradePointPaymentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched before the module method runs. If the provider throws, the module is
   * never called.
   */
  @Override
  public GetActualTradePointChequeUseCase get() {
    return providesGetActualTradePointChequeUseCase(module, repositoryProvider.get());
  }

  public static MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory create(
      MainActivityModule module, Provider<TradePointPaymentRepository> repositoryProvider) {
    return new MainActivityModule_ProvidesGetActualTradePointChequeUseCaseFactory(module, repositoryProvider);
  }

  public static GetActualTradePointChequeUseCase providesGetActualTradePointChequeUseCase(
      MainActivityModule instance, TradePointPaymentRepository repository) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // the result is never null.
    return Preconditions.checkNotNull(instance.providesGetActualTradePointChequeUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
