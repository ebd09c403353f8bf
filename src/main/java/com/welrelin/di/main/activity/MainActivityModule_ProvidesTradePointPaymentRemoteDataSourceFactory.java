/*
 * Supplies a TradePointPaymentRemoteDataSource by taking a TradePointPaymentApi from its provider
 * and passing it to the module's providesTradePointPaymentRemoteDataSource. A null result becomes
 * an exception. Its output type is the one the repository factory in this package takes as input.
 */
package com.welrelin.di.main.activity;

import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi;
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory implements Factory<TradePointPaymentRemoteDataSource> {
  public final MainActivityModule module;

  public final Provider<TradePointPaymentApi> apiProvider;

  public MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory(
      MainActivityModule module, Provider<TradePointPaymentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call fetches the API and runs the module again. Any sharing of data-source instances must
   * come from how this factory is wrapped or used.
   */
  @Override
  public TradePointPaymentRemoteDataSource get() {
    return providesTradePointPaymentRemoteDataSource(module, apiProvider.get());
  }

  public static MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory create(
      MainActivityModule module, Provider<TradePointPaymentApi> apiProvider) {
    return new MainActivityModule_ProvidesTradePointPaymentRemoteDataSourceFactory(module, apiProvider);
  }

  public static TradePointPaymentRemoteDataSource providesTradePointPaymentRemoteDataSource(
      MainActivityModule instance, TradePointPaymentApi api) {
    // checkNotNull guarantees a non-null data source or a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesTradePointPaymentRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
