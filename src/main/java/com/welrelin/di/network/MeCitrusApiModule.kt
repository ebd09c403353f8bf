package com.welrelin.di.network

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.di.provideMeCitrusApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * retrofit is the one built on the API.me base URL.
 */
@Module
class MeCitrusApiModule(private val retrofit: Retrofit) {

    @Provides
    @Singleton
    internal fun providesCitrusApi(): MeCitrusApi = provideMeCitrusApi(retrofit)
}
