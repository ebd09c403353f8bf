/*
 * Supplies a CitrusApi by forwarding to the stored ApiCitrusApiModule. The factory takes no other
 * dependencies, so get() only calls the static provide method. That method calls the module and
 * throws NullPointerException if the module returns null.
 */
package com.welrelin.di.network;

import com.welrelin.data.network.CitrusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory implements Factory<CitrusApi> {
  public final ApiCitrusApiModule module;

  public ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory(
      ApiCitrusApiModule module) {
    this.module = module;
  }

  @Override
  public CitrusApi get() {
    // This class holds no instance between calls, so every get() asks the module again.
    return providesCitrusApi$Citrus_2_5_33_release(module);
  }

  public static ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory create(
      ApiCitrusApiModule module) {
    return new ApiCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller holding the module get the API without building a factory,
   * with the same null check as get().
   */
  public static CitrusApi providesCitrusApi$Citrus_2_5_33_release(ApiCitrusApiModule instance) {
    // checkNotNull either returns the module's non-null result or throws with this message.
    return Preconditions.checkNotNull(instance.providesCitrusApi$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
