/*
 * Supplies NotificationsDao objects to Dagger: each get resolves the AppDatabase from
 * databaseProvider and passes it to AndroidModule.providesNotificationsStorage, with the static
 * helper rejecting a null result.
 */
package com.welrelin.di.application;

import com.welrelin.data.storage.AppDatabase;
import com.welrelin.ui.screen.notifications.storage.NotificationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesNotificationsStorageFactory implements Factory<NotificationsDao> {
  public final AndroidModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AndroidModule_ProvidesNotificationsStorageFactory(AndroidModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsDao get() {
    // The database is resolved on every call, so the DAO is tied to whatever instance
    // databaseProvider returns at that moment.
    return providesNotificationsStorage(module, databaseProvider.get());
  }

  public static AndroidModule_ProvidesNotificationsStorageFactory create(AndroidModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AndroidModule_ProvidesNotificationsStorageFactory(module, databaseProvider);
  }

  public static NotificationsDao providesNotificationsStorage(AndroidModule instance,
      AppDatabase database) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNotificationsStorage(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
