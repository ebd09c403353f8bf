/*
 * Builds a Koin module that creates the services view model and joins it with the services data
 * module into one list of modules.
 */
package com.welrelin.feature.myservices.di

import com.welrelin.data.services.di.servicesDataModule
import com.welrelin.feature.myservices.MyServicesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myServicesFeatureModule = module {

    viewModel {
        // Each get() looks up its argument by type in the running Koin graph when the view model
        // is created.
        MyServicesViewModel(
            getServicesListUseCase = get(),
            router = get()
        )
    }
} + servicesDataModule
