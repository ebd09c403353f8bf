package com.welrelin.di.network

import com.welrelin.data.network.CitrusApi
import com.welrelin.di.provideCitrusApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * retrofit is the one built on the API.api base URL.
 */
@Module
class ApiCitrusApiModule(private val retrofit: Retrofit) {

    @Provides
    @Singleton
    internal fun providesCitrusApi(): CitrusApi = provideCitrusApi(retrofit)
}
