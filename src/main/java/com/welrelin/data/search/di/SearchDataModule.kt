/*
 * Wires the search feature into Koin: a Retrofit-built SearchApi, a remote data source and a
 * repository are singletons, while the four use cases are factories created fresh on each
 * injection.
 */
package com.welrelin.data.search.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.search.SearchRepository
import com.welrelin.data.search.SearchRepositoryImpl
import com.welrelin.data.search.api.SearchApi
import com.welrelin.data.search.api.SearchRemoteDataSource
import com.welrelin.data.search.domain.usecase.AddToSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.ClearSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchResultUseCase
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val searchDataModule = module {
    // OkHttpClient and Gson are resolved from the container, so both must be registered before
    // this lazy single is first requested.
    single { provideSearchApi(provideRetrofit(get<OkHttpClient>(), get<Gson>(), Apis.get(Apis.API.api))) }
    single { SearchRemoteDataSource(get()) }
    // The bind lets requests for SearchRepository receive this same singleton.
    single { SearchRepositoryImpl(get(), get()) } bind SearchRepository::class
    factory { GetSearchHistoryUseCase(get()) }
    factory { AddToSearchHistoryUseCase(get()) }
    factory { ClearSearchHistoryUseCase(get()) }
    factory { GetSearchResultUseCase(get()) }
}

/**
 * Retrofit generates the SearchApi implementation from the interface's annotations.
 */
internal fun provideSearchApi(retrofit: Retrofit): SearchApi =
    retrofit.create(SearchApi::class.java)
