/*
 * Supplies a MeCitrusApi by forwarding to the stored MeCitrusApiModule. There are no other
 * dependencies, so get() only calls the static provide method. That method calls the module's
 * providesCitrusApi$Citrus_2_5_33_release and throws NullPointerException if the module returns
 * null.
 */
package com.welrelin.di.network;

import com.welrelin.data.network.MeCitrusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory implements Factory<MeCitrusApi> {
  public final MeCitrusApiModule module;

  public MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory(
      MeCitrusApiModule module) {
    this.module = module;
  }

  @Override
  public MeCitrusApi get() {
    // This class stores no result, so every get() calls the module again.
    return providesCitrusApi$Citrus_2_5_33_release(module);
  }

  public static MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory create(
      MeCitrusApiModule module) {
    return new MeCitrusApiModule_ProvidesCitrusApi$Citrus_2_5_33_releaseFactory(module);
  }

  /**
   * Being static, this lets a caller holding the module get the API without a factory, and get()
   * uses it so both paths share the null check.
   */
  public static MeCitrusApi providesCitrusApi$Citrus_2_5_33_release(MeCitrusApiModule instance) {
    // checkNotNull returns the module's result when it is non-null and otherwise throws with this
    // message.
    return Preconditions.checkNotNull(instance.providesCitrusApi$Citrus_2_5_33_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
