/*
 * Builds the app's shared OkHttpClient through Koin: each provider makes one interceptor or the
 * client, and networkModule registers them as singletons. The CitrusInterceptor is also bound as
 * CitrusInterceptorCallback, so both types resolve to the same instance.
 */
package com.welrelin.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.welrelin.R
import com.welrelin.common.data.AppConstants
import com.welrelin.util.network.interceptors.CitrusInterceptor
import com.welrelin.util.network.interceptors.CitrusInterceptorCallback
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun provideCitrusInterceptor(context: Context): CitrusInterceptor {
    return CitrusInterceptor(context.resources.getString(R.string.app_token))
}

fun provideCitrusInterceptorCallback(citrusInterceptor: CitrusInterceptor): CitrusInterceptorCallback {
    return citrusInterceptor
}


fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
    // Level NONE keeps this interceptor in the chain but logs nothing.
    return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
}

/**
 * Application interceptors run in the order added, so Chucker sees each request before
 * CitrusInterceptor and the logger act on it; Stetho, as a network interceptor, runs last.
 */
fun provideOkHttpClient(
    applicationContext: Context,
    citrusInterceptor: CitrusInterceptor,
    stethoInterceptor: StethoInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor
): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(AppConstants.OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .writeTimeout(AppConstants.OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .readTimeout(AppConstants.OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .addInterceptor(ChuckerInterceptor(applicationContext))
    .addInterceptor(citrusInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .addNetworkInterceptor(stethoInterceptor)
    .build()

fun provideStethoInterceptor(): StethoInterceptor = StethoInterceptor()

val networkModule = module {
    // Each get() resolves by parameter type; singles are built lazily, so declaration order here
    // is free.
    single { provideOkHttpClient(get(), get(), get(), get()) }
    single { provideStethoInterceptor() }
    single { provideCitrusInterceptorCallback(get()) }
    single { provideCitrusInterceptor(androidContext()) }
    single { provideHttpLoggingInterceptor() }
}
