package com.welrelin.di.network

import com.google.gson.Gson
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.network.ESputnikApi
import com.welrelin.di.provideESputnikApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Needs nothing from the caller (the component builder makes it itself): the third-party API gets
 * its own plain client, without the app's interceptors.
 */
@Module
class ESputnikApiModule {

    @Provides
    @Singleton
    internal fun providesESputnikApiInterface(): ESputnikApi =
        provideESputnikApi(provideRetrofit(OkHttpClient(), Gson(), "https://esputnik.com/api/"))
}
