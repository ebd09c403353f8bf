/*
 * Exposes an RTBHouseApi made from the Retrofit passed in. @Singleton makes the owning component
 * create it only once.
 */
package com.welrelin.di.network

import com.welrelin.data.network.RTBHouseApi
import com.welrelin.di.provideRTBHouseApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RTBHouseApiModule(private val retrofit: Retrofit) {

    @Provides
    @Singleton
    internal fun providesRTBApiInterface(): RTBHouseApi = provideRTBHouseApi(retrofit)
}
