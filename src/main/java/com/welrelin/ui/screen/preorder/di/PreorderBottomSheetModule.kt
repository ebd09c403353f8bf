/*
 * Registers the preorder sheet view model with Koin and joins this module with
 * popupConfigDataModule into one module list.
 */
package com.welrelin.ui.screen.preorder.di

import com.welrelin.data.popupconfig.di.popupConfigDataModule
import com.welrelin.ui.screen.preorder.PreorderBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val preorderBottomSheetModule = module {
    viewModel<PreorderBottomSheetViewModel> {
        PreorderBottomSheetViewModel(
            getPopupConfigUseCase = get()
        )
    }
} + popupConfigDataModule
