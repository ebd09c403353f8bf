/*
 * Registers the Koin bindings for trade-point payment. A Retrofit-backed API feeds a remote data
 * source, which feeds a repository exposed under its interface. Use cases are built fresh on each
 * injection, and the view model receives three injected dependencies.
 */
package com.welrelin.feature.tradepointpayment.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.orders.domain.use_case.GetNewYearGameAvailableUseCase
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository
import com.welrelin.data.tradepointpayment.TradePointPaymentRepositoryImpl
import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource
import com.welrelin.data.tradepointpayment.domain.usecase.CancelChequePaymentUseCase
import com.welrelin.data.tradepointpayment.domain.usecase.ObservePaymentStatusUseCase
import com.welrelin.feature.tradepointpayment.TradepointPaymentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val tradePointPaymentModule: Module = module {
    // As a singleton, the Retrofit instance and API proxy are created once, on first resolution,
    // and then shared.
    single { provideApi(provideRetrofit(get(), get(), Apis.get(Apis.API.my))) }
    single { TradePointPaymentRemoteDataSource(get()) }
    // The bind call lets callers resolve the TradePointPaymentRepository interface and receive
    // this single implementation.
    single { TradePointPaymentRepositoryImpl(get()) } bind TradePointPaymentRepository::class
    // A factory builds a new use case on every injection, but each one still receives the shared
    // singleton repository.
    factory { ObservePaymentStatusUseCase(get()) }
    factory { CancelChequePaymentUseCase(get()) }
    viewModel { TradepointPaymentViewModel(get(), get(), get()) }
}

/**
 * Retrofit.create returns a dynamic proxy that implements the interface's annotated methods.
 */
fun provideApi(retrofit: Retrofit): TradePointPaymentApi = retrofit.create(TradePointPaymentApi::class.java)
