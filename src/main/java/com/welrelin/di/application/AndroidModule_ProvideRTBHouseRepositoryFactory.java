/*
 * Supplies RTBHouseRepository objects to Dagger: each get resolves an RTBHouseApi and a Context
 * from their providers and passes both to AndroidModule.provideRTBHouseRepository through the
 * static helper, which refuses a null result.
 */
package com.welrelin.di.application;

import android.content.Context;

import com.welrelin.data.network.RTBHouseApi;
import com.welrelin.util.analytics.RTBHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideRTBHouseRepositoryFactory implements Factory<RTBHouseRepository> {
  public final AndroidModule module;

  public final Provider<RTBHouseApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideRTBHouseRepositoryFactory(AndroidModule module,
      Provider<RTBHouseApi> apiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RTBHouseRepository get() {
    // The api provider is resolved before the context provider, and both are resolved again on
    // every call since nothing is cached here.
    return provideRTBHouseRepository(module, apiProvider.get(), contextProvider.get());
  }

  public static AndroidModule_ProvideRTBHouseRepositoryFactory create(AndroidModule module,
      Provider<RTBHouseApi> apiProvider, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideRTBHouseRepositoryFactory(module, apiProvider, contextProvider);
  }

  public static RTBHouseRepository provideRTBHouseRepository(AndroidModule instance,
      RTBHouseApi api, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideRTBHouseRepository(api, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
