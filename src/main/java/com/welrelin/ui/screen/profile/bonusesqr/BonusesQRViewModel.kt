/*
 * Drives the bonuses QR screen. On creation it loads the bonus balance, then the transactions,
 * then the QR code data, and combines them with the stored user name into one BonusesQRState.
 * State is exposed through a StateFlow, while the loader flag and error events are exposed as
 * LiveData. Any failed step stops the chain and goes to handleError. reloadQR fetches only the QR
 * data again.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrelin.R
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.data.bonusesqr.TransactionsFilter
import com.welrelin.data.bonusesqr.domain.use_case.GetBonusBalanceUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetBonusesTransactionsUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetGPayUrlUseCase
import com.welrelin.data.bonusesqr.domain.use_case.GetQRCodeDataUseCase
import com.welrelin.data.bonusesqr.models.GPayResponse
import com.welrelin.data.preferences.UserInfoStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BonusesQRViewModel(
    private val bonusBalanceUseCase: GetBonusBalanceUseCase,
    private val bonusesTransactionsUseCase: GetBonusesTransactionsUseCase,
    private val gPayUrlUseCase: GetGPayUrlUseCase,
    private val qrCodeDataUseCase: GetQRCodeDataUseCase,
) : BaseViewModel() {

    /**
     * Starts from the default BonusesQRState and is changed only through update, so each change
     * copies the current value.
     */
    private val mutableState = MutableStateFlow(BonusesQRState())
    val state: StateFlow<BonusesQRState> = mutableState

    private val mutableShowLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = mutableShowLoader

    private val mutableShowError = MutableLiveData<ShowErrorState>()
    val showError: LiveData<ShowErrorState> = mutableShowError

    init {
        loadBonuses()
    }

    fun addCardToWallet() {
        launch {
            gPayUrlUseCase()
                .onSuccess { onGPayResponse(it) }
                .onFailure { handleError(it) }
        }
    }

    private fun loadBonuses() {
        // The loader is shown before the requests start. It is cleared only when the QR data
        // arrives or in handleError, so it stays visible across all three requests.
        mutableShowLoader.value = true
        launch{
            // Read once before the requests. It is null when no user data is stored, and that null
            // goes into the state unchanged.
            val userName = UserInfoStorage.userData?.name
            val balanceResponse = bonusBalanceUseCase()
            if(balanceResponse.isSuccess) {
                val bonuses = balanceResponse.getOrThrow()

                bonusesTransactionsUseCase(
                    GetBonusesTransactionsUseCase.Params(TransactionsFilter.ALL, 1, 10)
                ).onSuccess {
                    // Only whether the returned list is empty is kept from this result.
                    val hasTransactions = it.transactions.isNotEmpty()

                    qrCodeDataUseCase()
                        .onSuccess {
                            mutableState.update { state ->
                                state.copy(it, userName, false, false, true, true, bonuses, hasTransactions, true)
                            }
                            mutableShowLoader.value = false
                        }
                        .onFailure { handleError(it) }

                }.onFailure {
                    handleError(it)
                }
            } else {
                // A failed Result always carries an exception, so this let runs on every failure
                // path.
                balanceResponse.exceptionOrNull()?.let { handleError(it) }
            }
        }
    }

    private fun handleError(it: Throwable) {
        it.printStackTrace()
        mutableShowLoader.value = false
        // postValue can be called off the main thread and delivers the error later, while the
        // loader above is hidden right away.
        mutableShowError.postValue(
            ShowErrorState(
                isError = true,
                messageResourcesId = R.string.error_try_again_later
            )
        )
    }

    private fun onGPayResponse(it: GPayResponse) {
    }

    fun reloadQR() {
        // Clearing resetTime first, and setting it back to true once the new QR arrives, makes the
        // field change even when it was already true. StateFlow drops equal values, so this still
        // emits the reset.
        mutableState.update { it.copy(resetTime = false) }

        launch {
            qrCodeDataUseCase()
                .onSuccess {
                    mutableState.update { state ->
                        state.copy(qrCodeData = it, resetTime = true)
                    }
                    mutableShowLoader.value = false
                }
                .onFailure { handleError(it) }
        }
    }

}
