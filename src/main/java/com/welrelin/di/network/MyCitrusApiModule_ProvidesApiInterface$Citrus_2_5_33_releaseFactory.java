/*
 * Supplies a MyCitrusApi by forwarding to the stored MyCitrusApiModule. The same module type also
 * backs the TradePointPaymentApi factory in this document. get() needs no other dependency and
 * only calls the static provide method, which throws NullPointerException if the module returns
 * null.
 */
package com.welrelin.di.network;

import com.welrelin.data.network.MyCitrusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory implements Factory<MyCitrusApi> {
  public final MyCitrusApiModule module;

  public MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory(
      MyCitrusApiModule module) {
    this.module = module;
  }

  @Override
  public MyCitrusApi get() {
    // Each call goes back to the module, since this class keeps no previous instance.
    return providesApiInterface$Citrus_2_5_33_release(module);
  }

  public static MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory create(
      MyCitrusApiModule module) {
    return new MyCitrusApiModule_ProvidesApiInterface$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller holding the module obtain the API directly with the same null
   * check that get() applies.
   */
  public static MyCitrusApi providesApiInterface$Citrus_2_5_33_release(MyCitrusApiModule instance) {
    // If the module's providesApiInterface$Citrus_2_5_33_release returns null, checkNotNull throws
    // with this message.
    return Preconditions.checkNotNull(instance.providesApiInterface$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
