/*
 * Declares the Koin graph for bonuses and QR data: two Retrofit service proxies, one remote data
 * source and one repository kept as singletons, and four use cases built fresh per injection. Koin
 * creates each single lazily on first request, so the order of declarations does not fix the order
 * of construction.
 */
package com.welrelin.data.bonusesqr.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.bonusesqr.BonusesQRRepository
import com.welrelin.data.bonusesqr.BonusesQRRepositoryImpl
import com.welrelin.data.bonusesqr.api.BonusesQRRemoteDataSource
import com.welrelin.data.bonusesqr.api.MyBonusesApi
import com.welrelin.data.bonusesqr.api.QRCodeApi
import com.welrelin.data.bonusesqr.domain.use_case.GetBonusBalanceUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetBonusesTransactionsUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetGPayUrlUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetQRCodeDataUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val bonusesQRDataModule: Module = module {

    // Both APIs are built for the Apis.API.my base (the balance and transaction routes are the
    // ones MyCitrusApi serves there too).
    single { provideMyBonusesApi(provideRetrofit(get(), get(), Apis.get(Apis.API.my))) }
    // Calls provideRetrofit a second time with the same base, separately from the call on the line
    // above.
    single { provideQRCodeApi(provideRetrofit(get(), get(), Apis.get(Apis.API.my))) }
    single { BonusesQRRemoteDataSource(get(), get()) }

    // bind registers the same singleton under BonusesQRRepository.
    single { BonusesQRRepositoryImpl(get()) } bind BonusesQRRepository::class

    // Factories give every injection a new use case, while the singles these get() stay shared.
    factory { GetBonusBalanceUseCase(get()) }
    factory { GetBonusesTransactionsUseCase(get()) }
    factory { GetGPayUrlUseCase(get()) }
    factory { GetQRCodeDataUseCase(get()) }
}

/**
 * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP call.
 */
private fun provideMyBonusesApi(retrofit: Retrofit): MyBonusesApi = retrofit.create(MyBonusesApi::class.java)

private fun provideQRCodeApi(retrofit: Retrofit): QRCodeApi = retrofit.create(QRCodeApi::class.java)
