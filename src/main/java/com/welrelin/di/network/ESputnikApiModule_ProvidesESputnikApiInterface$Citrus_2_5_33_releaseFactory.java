/*
 * Supplies an ESputnikApi by forwarding to the stored ESputnikApiModule. No other dependency is
 * needed, so get() just calls the static provide method. That method calls the module's
 * providesESputnikApiInterface$Citrus_2_5_33_release and throws NullPointerException on a null
 * result.
 */
package com.welrelin.di.network;

import com.welrelin.data.network.ESputnikApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory implements Factory<ESputnikApi> {
  public final ESputnikApiModule module;

  public ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory(
      ESputnikApiModule module) {
    this.module = module;
  }

  @Override
  public ESputnikApi get() {
    // Nothing is cached here, so each get() reaches the module anew.
    return providesESputnikApiInterface$Citrus_2_5_33_release(module);
  }

  public static ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory create(
      ESputnikApiModule module) {
    return new ESputnikApiModule_ProvidesESputnikApiInterface$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller holding the module reach the API directly, and get() routes
   * through it so both paths keep the same null check.
   */
  public static ESputnikApi providesESputnikApiInterface$Citrus_2_5_33_release(
      ESputnikApiModule instance) {
    // A null from the module is rejected with NullPointerException and this message rather than
    // passed on.
    return Preconditions.checkNotNull(instance.providesESputnikApiInterface$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
