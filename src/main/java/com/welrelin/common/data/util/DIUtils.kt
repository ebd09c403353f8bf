/*
 * Builds a Retrofit instance from an OkHttp client, a Gson and a base URL, using Gson to convert
 * request and response bodies. The extension form only delegates to the plain function.
 */
package com.welrelin.common.data.util

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a base URL whose path does not end in a slash.
 */
fun provideRetrofit(
    okHttpClient: OkHttpClient,
    gson: Gson,
    baseUrl: String
): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

/**
 * The same Retrofit, for callers that hold the client: client.provideRetrofit(gson, baseUrl).
 */
@JvmName("provideClientRetrofit")
fun OkHttpClient.provideRetrofit(gson: Gson, baseUrl: String): Retrofit = provideRetrofit(this, gson, baseUrl)
