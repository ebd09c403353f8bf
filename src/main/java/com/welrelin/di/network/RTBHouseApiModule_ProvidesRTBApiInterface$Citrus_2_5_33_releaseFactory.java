/*
 * Supplies an RTBHouseApi by forwarding to the stored RTBHouseApiModule. No other dependency is
 * involved, so get() only calls the static provide method. That method calls the module's
 * providesRTBApiInterface$Citrus_2_5_33_release and throws NullPointerException if it returns
 * null.
 */
package com.welrelin.di.network;

import com.welrelin.data.network.RTBHouseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RTBHouseApiModule_ProvidesRTBApiInterface$Citrus_2_5_33_releaseFactory implements Factory<RTBHouseApi> {
  public final RTBHouseApiModule module;

  public RTBHouseApiModule_ProvidesRTBApiInterface$Citrus_2_5_33_releaseFactory(
      RTBHouseApiModule module) {
    this.module = module;
  }

  @Override
  public RTBHouseApi get() {
    // This class caches nothing, so each get() asks the module again.
    return providesRTBApiInterface$Citrus_2_5_33_release(module);
  }

  public static RTBHouseApiModule_ProvidesRTBApiInterface$Citrus_2_5_33_releaseFactory create(
      RTBHouseApiModule module) {
    return new RTBHouseApiModule_ProvidesRTBApiInterface$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller holding the module get the API directly, and get() shares its
   * null check.
   */
  public static RTBHouseApi providesRTBApiInterface$Citrus_2_5_33_release(
      RTBHouseApiModule instance) {
    // checkNotNull passes through a non-null result from the module and otherwise throws with this
    // message.
    return Preconditions.checkNotNull(instance.providesRTBApiInterface$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
