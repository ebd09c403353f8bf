/*
 * Declares a Koin view-model definition that builds BonusesQRViewModel from four injected use
 * cases. It then appends the bonuses QR data module, so the exported value is a module list that
 * loads both together.
 */
package com.welrelin.ui.screen.profile.bonusesqr.di

import com.welrelin.data.bonusesqr.di.bonusesQRDataModule
import com.welrelin.ui.screen.profile.bonusesqr.BonusesQRViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bonusesQRFeatureModule = module {
    viewModel {
        BonusesQRViewModel(
            bonusBalanceUseCase = get(),
            bonusesTransactionsUseCase = get(),
            gPayUrlUseCase = get(),
            qrCodeDataUseCase = get(),
        )
    }
} + bonusesQRDataModule
