/*
 * Wires the popup-config chain for Koin: Retrofit API, remote data source, repository and use
 * case. Each layer gets the one before it through get(). The first three are singletons, and the
 * use case is built fresh on each request.
 */
@file:JvmName("ModuleKt")

package com.welrelin.data.popupconfig.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.popupconfig.PopupConfigRepository
import com.welrelin.data.popupconfig.PopupConfigRepositoryImpl
import com.welrelin.data.popupconfig.api.PopupConfigApi
import com.welrelin.data.popupconfig.api.PopupConfigRemoteDataSource
import com.welrelin.data.popupconfig.domain.use_case.GetPopupConfigUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

private val dataModule = module {

    // Builds Retrofit from two injected dependencies and the base URL given by Apis for
    // Apis.API.api.
    single<PopupConfigApi> { providePopupConfigApi(provideRetrofit(get(), get(), Apis.get(Apis.API.api))) }
    single { PopupConfigRemoteDataSource(get()) }
    // bind also registers the instance under PopupConfigRepository, so the use case can resolve it
    // by that type.
    single { PopupConfigRepositoryImpl(get()) } bind PopupConfigRepository::class

    factory() { GetPopupConfigUseCase(get()) }
}

fun providePopupConfigApi(retrofit: Retrofit): PopupConfigApi = retrofit.create(PopupConfigApi::class.java)

/**
 * Public handle that exposes the private module to the app's Koin setup.
 */
val popupConfigDataModule: Module = dataModule
