package com.welrelin.di.network

import com.welrelin.data.network.CitrusApi
import com.welrelin.di.provideCitrusApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * retrofit is the one built on the API.api base URL. The JVM names in these network modules are
 * the ones the checked-in factories call (internal names as the release build mangled them).
 */
@Module
class ApiCitrusApiModule(private val retrofit: Retrofit) {

    @Provides
    @Singleton
    @JvmName("providesCitrusApi\$Citrus_2_5_33_release")
    internal fun providesCitrusApi(): CitrusApi = provideCitrusApi(retrofit)
}
