/*
 * Registers a Koin module exposing six Retrofit service interfaces as singletons. Each entry takes
 * the shared OkHttpClient, builds its own Retrofit through the provideRetrofit extension with one
 * more injected dependency and a base URL, then passes it to a matching provide function. Both
 * injected dependencies must be defined in another loaded module, or Koin fails when a service is
 * first requested.
 */
package com.welrelin.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.ESputnikApi
import com.welrelin.data.network.ICitrusApi
import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.network.RTBHouseApi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val retrofitModule = module {
    // This entry and the Me and My entries take their base URL from the Apis lookup; the other
    // three use fixed strings.
    single<CitrusApi> { provideCitrusApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), Apis.get(Apis.API.api))) }
    single<ICitrusApi> { provideICitrusApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), "https://i.shop.example")) }
    single<MeCitrusApi> { provideMeCitrusApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), Apis.get(Apis.API.me))) }
    single<MyCitrusApi> { provideMyCitrusApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), Apis.get(Apis.API.my))) }
    single<RTBHouseApi> { provideRTBHouseApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), "https://creativecdn.com/")) }
    single<ESputnikApi> { provideESputnikApi(retrofit = get<OkHttpClient>().provideRetrofit(get(), "https://esputnik.com/api/")) }
}

/**
 * Retrofit.create returns a proxy whose calls are resolved against the base URL of the Retrofit
 * passed in; each provide function below does the same for its interface.
 */
fun provideCitrusApi(retrofit: Retrofit): CitrusApi {
    return retrofit.create(CitrusApi::class.java)
}

fun provideICitrusApi(retrofit: Retrofit): ICitrusApi {
    return retrofit.create(ICitrusApi::class.java)
}

fun provideMeCitrusApi(retrofit: Retrofit): MeCitrusApi {
    return retrofit.create(MeCitrusApi::class.java)
}

fun provideMyCitrusApi(retrofit: Retrofit): MyCitrusApi {
    return retrofit.create(MyCitrusApi::class.java)
}

fun provideRTBHouseApi(retrofit: Retrofit): RTBHouseApi {
    return retrofit.create(RTBHouseApi::class.java)
}

fun provideESputnikApi(retrofit: Retrofit): ESputnikApi {
    return retrofit.create(ESputnikApi::class.java)
}
