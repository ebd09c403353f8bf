package com.welrelin.di.network

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi
import com.welrelin.di.provideMyCitrusApi
import com.welrelin.feature.tradepointpayment.di.provideApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * retrofit is the one built on the API.my base URL; the payment API lives on the same host.
 */
@Module
class MyCitrusApiModule(private val retrofit: Retrofit) {

    @Provides
    @Singleton
    internal fun providesApiInterface(): MyCitrusApi = provideMyCitrusApi(retrofit)

    @Provides
    @Singleton
    internal fun providesPaymentApiInterface(): TradePointPaymentApi = provideApi(retrofit)
}
