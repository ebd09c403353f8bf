/*
 * Koin module that builds the Room database once from the Android context and serves its
 * notifications DAO from that same instance, alongside one push messages service.
 */
package com.welrelin.di

import android.content.Context
import androidx.room.Room
import com.welrelin.data.storage.AppDatabase
import com.welrelin.service.PushMessagesService
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val fcmModule = module {

    single { providesAppDatabase(androidContext()) }
    // get() resolves the AppDatabase single above.
    single { providesNotificationsStorage(get()) }
    single { provideFCMService() }
}

fun provideFCMService(): PushMessagesService {
    return PushMessagesService()
}

fun providesAppDatabase(context: Context): AppDatabase {
    // With no matching migration, Room drops and recreates the tables, losing stored
    // notifications.
    return Room.databaseBuilder(context, AppDatabase::class.java, "notificationsDatabase")
        .fallbackToDestructiveMigration()
        .build()
}

fun providesNotificationsStorage(database: AppDatabase): NotificationsDao {
    return database.notificationsDao
}
