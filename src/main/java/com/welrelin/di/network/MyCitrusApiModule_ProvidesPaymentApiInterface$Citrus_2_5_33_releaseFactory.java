/*
 * Supplies a TradePointPaymentApi from a MyCitrusApiModule, the same module type used for the
 * MyCitrusApi factory in this document. get() takes no other dependency and forwards to the static
 * provide method. That method calls the module's providesPaymentApiInterface$Citrus_2_5_33_release
 * and throws NullPointerException on null.
 */
package com.welrelin.di.network;

import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory implements Factory<TradePointPaymentApi> {
  public final MyCitrusApiModule module;

  public MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory(
      MyCitrusApiModule module) {
    this.module = module;
  }

  @Override
  public TradePointPaymentApi get() {
    // No instance is kept here, so each get() reaches the module again.
    return providesPaymentApiInterface$Citrus_2_5_33_release(module);
  }

  public static MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory create(
      MyCitrusApiModule module) {
    return new MyCitrusApiModule_ProvidesPaymentApiInterface$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller with a module reach the payment API without a factory
   * instance, and get() goes through it so both routes share one null check.
   */
  public static TradePointPaymentApi providesPaymentApiInterface$Citrus_2_5_33_release(
      MyCitrusApiModule instance) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.providesPaymentApiInterface$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
