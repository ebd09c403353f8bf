/*
 * Supplies AnalyticsManager objects to Dagger by taking a Context from contextProvider on each get
 * and passing it to AndroidModule.provideAnalyticsManager, with the static helper rejecting a null
 * result.
 */
package com.welrelin.di.application;

import android.content.Context;

import com.welrelin.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public final AndroidModule module;

  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideAnalyticsManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call resolves the Context again and calls the module again; any single shared instance
    // must come from those.
    return provideAnalyticsManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAnalyticsManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AndroidModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
