/*
 * Koin module that registers the services chain as singletons, from the Retrofit-built API through
 * the remote source and repository to the use case.
 */
package com.welrelin.data.services.di

import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.data.services.ServicesRepository
import com.welrelin.data.services.ServicesRepositoryImpl
import com.welrelin.data.services.api.ServicesApi
import com.welrelin.data.services.api.ServicesRemoteDataSource
import com.welrelin.data.services.domain.use_case.GetServicesListUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val servicesDataModule: Module = module {

    // Retrofit is built from two Koin-resolved dependencies and an Apis entry, then creates
    // ServicesApi.
    single { provideServicesApi(provideRetrofit(get(), get(), Apis.get(Apis.API.my))) }

    single { ServicesRemoteDataSource(get()) }

    // bind also registers this same instance under ServicesRepository.
    single { ServicesRepositoryImpl(get()) }.bind(ServicesRepository::class)

    single { GetServicesListUseCase(get()) }
}


private fun provideServicesApi(retrofit: Retrofit) : ServicesApi = retrofit.create(ServicesApi::class.java)
