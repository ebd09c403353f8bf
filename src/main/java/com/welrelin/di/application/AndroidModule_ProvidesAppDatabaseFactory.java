/*
 * Supplies the AppDatabase to Dagger by taking a Context from contextProvider on each get and
 * passing it to AndroidModule.providesAppDatabase; the static helper rejects a null database.
 */
package com.welrelin.di.application;

import android.content.Context;

import com.welrelin.data.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  public final AndroidModule module;

  public final Provider<Context> contextProvider;

  public AndroidModule_ProvidesAppDatabaseFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No caching: every call reaches the module method again, so whether one database instance is
    // shared depends on it and on the context provider.
    return providesAppDatabase(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesAppDatabaseFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
