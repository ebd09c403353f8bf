/*
 * Runs the trade point payment screen through one state flow that each action updates by copying
 * the state. A cheque is bound first, because cancelling and status polling both read its id from
 * the current state. When the web view finishes, polled statuses are written directly, except
 * SUCCESS, which first runs the availability check. Cancelling only raises a flag; FAILURE is set
 * by onPaymentCancelled.
 */
package com.welrelin.feature.tradepointpayment

import androidx.lifecycle.viewModelScope
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.data.orders.domain.use_case.GetNewYearGameAvailableUseCase
import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.data.tradepointpayment.domain.usecase.CancelChequePaymentUseCase
import com.welrelin.data.tradepointpayment.domain.usecase.ObservePaymentStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class TradepointPaymentViewModel(
    private val observePaymentStatusUseCase: ObservePaymentStatusUseCase,
    private val getNewYearGameAvailableUseCase: GetNewYearGameAvailableUseCase,
    private val cancelChequePaymentUseCase: CancelChequePaymentUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(TradepointPaymentState())
    val state: StateFlow<TradepointPaymentState> = mutableState

    /**
     * Holds the current poll so that a later onWebViewFinished can stop it.
     */
    private var statusJob: Job? = null

    /**
     * Call this before cancelling or polling; otherwise they use the id of the default empty
     * cheque.
     */
    fun bindCheque(cheque: TradePointCheque) = mutableState.update {
        it.copy(
            cheque = cheque,
        )
    }

    fun loadNewYearAvailability() {
        launch {
            getNewYearGameAvailableUseCase.invoke()
                .onSuccess { available ->
                    mutableState.update { it.copy(isNewYearAvailable = available) }
                    // The flag is written before SUCCESS, so observers that see SUCCESS already
                    // see the availability value.
                    updatePaymentStatus(PaymentStatus.SUCCESS)
                }
                .onFailure {
                    // A failed check still reports SUCCESS; the flag keeps its previous value,
                    // false by default.
                    updatePaymentStatus(PaymentStatus.SUCCESS)
                }
        }
    }

    fun updatePaymentStatus(paymentStatus: PaymentStatus) = mutableState.update {
        it.copy(paymentStatus = paymentStatus)
    }

    fun onCancelPaymentClicked() {
        launch {
            // If cancelling fails, nothing changes and no flag is set.
            cancelChequePaymentUseCase.invoke(state.value.cheque.id).onSuccess {
                mutableState.update { it.copy(isPaymentCancelled = true) }
            }
        }
    }

    fun onPaymentCancelled() = updatePaymentStatus(PaymentStatus.FAILURE)

    fun onPaymentStarted() = updatePaymentStatus(PaymentStatus.PROCESSING)

    /**
     * Each call cancels a status poll still running from an earlier call; a poll ends by itself
     * after at most three requests. A SUCCESS status goes through the availability check first,
     * and a failed result becomes UNKNOWN.
     */
    fun onWebViewFinished() {
        statusJob?.cancel()
        // The poll runs in viewModelScope, so it also stops when the ViewModel is cleared.
        statusJob = observePaymentStatusUseCase.invoke(state.value.cheque.id)
            .onEach { result ->
                result
                    .onSuccess { paymentStatus ->
                        if (paymentStatus == PaymentStatus.SUCCESS) {
                            // SUCCESS is not set here; loadNewYearAvailability sets it once the
                            // check finishes, whether the check succeeds or fails.
                            loadNewYearAvailability()
                        } else {
                            updatePaymentStatus(paymentStatus)
                        }
                    }
                    .onFailure { updatePaymentStatus(PaymentStatus.UNKNOWN) }
            }
            .launchIn(viewModelScope)
    }
}
