/*
 * Loads the preorder popup configuration and exposes it as read-only sheet state. Loading starts
 * on creation and can be re-run, and each run raises the loading flag and clears it on success or
 * failure.
 */
package com.welrelin.ui.screen.preorder

import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.data.popupconfig.domain.EditablePopup
import com.welrelin.data.popupconfig.domain.use_case.GetPopupConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreorderBottomSheetViewModel(
    private val getPopupConfigUseCase: GetPopupConfigUseCase,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(PreorderBottomSheetState())
    val state: StateFlow<PreorderBottomSheetState> = mutableState

    init {
        loadPopupConfig()
    }

    fun loadPopupConfig() {
        launch {
            // Raising the flag again makes a retry show loading after an earlier run has cleared
            // it.
            mutableState.update { it.copy(isLoading = true) }

            getPopupConfigUseCase(EditablePopup.PREORDER)
                .onSuccess { popupConfig ->
                    mutableState.update {
                        // A null config gives empty strings rather than a failure.
                        it.copy(
                            title = popupConfig?.title.orEmpty(),
                            message = popupConfig?.text.orEmpty(),
                            button = popupConfig?.button.orEmpty(),
                            isLoading = false
                        )
                    }
                }
                .onFailure {
                    // On failure the earlier texts stay, so a failed retry leaves the previous
                    // content showing.
                    mutableState.update { it.copy(isLoading = false) }
                }
        }
    }
}
