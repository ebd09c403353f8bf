/*
 * Supplies a TradePointPaymentRepository by taking a TradePointPaymentRemoteDataSource from its
 * provider and passing it to the module's providesTradePointPaymentRepository. The result type is
 * what the cheque use-case factory consumes. A null from the module becomes an exception. The
 * static create and provision methods work without an instance.
 */
package com.welrelin.di.main.activity;

import com.welrelin.data.tradepointpayment.TradePointPaymentRepository;
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesTradePointPaymentRepositoryFactory implements Factory<TradePointPaymentRepository> {
  public final MainActivityModule module;

  /**
   * Supplies the data source argument. Its type matches the output of the remote-data-source
   * factory, and it is resolved on every get().
   */
  public final Provider<TradePointPaymentRemoteDataSource> sourceProvider;

  public MainActivityModule_ProvidesTradePointPaymentRepositoryFactory(MainActivityModule module,
      Provider<TradePointPaymentRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  /**
   * No caching here. Two calls ask the source provider twice and run the module method twice.
   */
  @Override
  public TradePointPaymentRepository get() {
    return providesTradePointPaymentRepository(module, sourceProvider.get());
  }

  public static MainActivityModule_ProvidesTradePointPaymentRepositoryFactory create(
      MainActivityModule module, Provider<TradePointPaymentRemoteDataSource> sourceProvider) {
    return new MainActivityModule_ProvidesTradePointPaymentRepositoryFactory(module, sourceProvider);
  }

  public static TradePointPaymentRepository providesTradePointPaymentRepository(
      MainActivityModule instance, TradePointPaymentRemoteDataSource source) {
    // A null repository from the module triggers a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providesTradePointPaymentRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
