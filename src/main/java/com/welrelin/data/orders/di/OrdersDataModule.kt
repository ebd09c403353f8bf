/*
 * Koin module that wires the orders data layer: an OrdersApi built from a Retrofit instance set up
 * for the Apis.API.my entry, a remote data source, a String-keyed Order cache and the repository.
 * The four single definitions each live once per Koin container and are shared by every consumer.
 * Use cases are built per injection.
 */
package com.welrelin.data.orders.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.paging.CacheDataSourceCursorImpl
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.orders.OrdersRepository
import com.welrelin.data.orders.OrdersRepositoryImpl
import com.welrelin.data.orders.api.OrdersApi
import com.welrelin.data.orders.api.OrdersRemoteDataSource
import com.welrelin.data.orders.domain.Order
import com.welrelin.data.orders.domain.use_case.CancelOrderUseCase
import com.welrelin.data.orders.domain.use_case.FetchNextOrdersListUseCase
import com.welrelin.data.orders.domain.use_case.GetNewYearGameAvailableUseCase
import com.welrelin.data.orders.domain.use_case.GetOrderFiltersUseCase
import com.welrelin.data.orders.domain.use_case.GetOrderUseCase
import com.welrelin.data.orders.domain.use_case.ObserveOrdersListUseCase
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val ordersDataModule = module {
    // The two get() calls are resolved by Koin from the parameter types of provideRetrofit.
    single { provideOrdersApi(provideRetrofit(get(), get(), Apis.get(Apis.API.my))) }
    single { OrdersRemoteDataSource(get()) }
    single { CacheDataSourceCursorImpl<String, Order>() }
    // bind lets callers ask for OrdersRepository and receive this same singleton.
    single { OrdersRepositoryImpl(get(), get()) } bind OrdersRepository::class

    // factory builds a new instance on every injection, unlike the single definitions above.
    factory { ObserveOrdersListUseCase(get()) }
    factory { FetchNextOrdersListUseCase(get()) }
    factory { GetOrderUseCase(get()) }
    factory { GetOrderFiltersUseCase(get()) }
    factory { CancelOrderUseCase(get()) }
    factory { GetNewYearGameAvailableUseCase(get()) }
}

/**
 * Retrofit.create returns a runtime proxy that implements the interface's annotated methods.
 */
private fun provideOrdersApi(retrofit: Retrofit): OrdersApi = retrofit.create(OrdersApi::class.java)
