/*
 * Supplies application-wide objects built from the Application given to the constructor, with the
 * exposed context feeding the database, analytics and RTB House providers, and the notifications
 * DAO taken from that single database. Being @Singleton, each is built once per component holding
 * this module.
 */
package com.welrelin.di.application

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.welrelin.data.cache.ApplicationCache
import com.welrelin.data.network.RTBHouseApi
import com.welrelin.data.storage.AppDatabase
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.RTBHouseRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AndroidModule(private val application: Application) {

    /**
     * Hands out the application's base context, not the Application itself.
     */
    @Provides
    @Singleton
    fun providesContext(): Context = application.baseContext

    @Provides
    @Singleton
    fun providesApplicationCache(): ApplicationCache =
        ApplicationCache()

    /**
     * A schema version change with no migration wipes and recreates the tables, losing stored
     * notifications.
     */
    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase = Room.databaseBuilder(
        context, AppDatabase::class.java, "notificationsDatabase"
    ).fallbackToDestructiveMigration().build()

    @Provides
    @Singleton
    fun providesNotificationsStorage(database: AppDatabase): NotificationsDao = database.notificationsDao

    @Provides
    @Singleton
    fun provideAnalyticsManager(context: Context): AnalyticsManager =
        AnalyticsManager(context)

    @Provides
    @Singleton
    fun provideRTBHouseRepository(rtbHouseApi: RTBHouseApi, context: Context): RTBHouseRepository =
        RTBHouseRepository(rtbHouseApi, context)

}
