/*
 * Shows a Compose bottom sheet that runs a trade-point cheque payment. newInstance puts the cheque
 * in the arguments, and onViewCreated passes it to the view model. The composable then renders the
 * view model's state and sends button presses back to it. Starting processing opens a web payment
 * activity, and its result is reported to the view model as either a cancel or a finish. The host
 * sets a listener through bindListener to handle the gift button.
 */
package com.welrelin.feature.tradepointpayment

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import com.welrelin.common.ui.ComposeBottomSheetDialog
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.feature.payment.R
import com.welrelin.feature.payment.WebViewPaymentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TradepointPaymentBottomSheet : ComposeBottomSheetDialog<TradepointPaymentViewModel>() {

    /**
     * This is null until bindListener is called, so the gift button does nothing before then. It
     * is not kept in the arguments, so a recreated sheet starts without it.
     */
    private var listener: TradePointPaymentListener? = null

    override val viewModel: TradepointPaymentViewModel by viewModel()

    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                viewModel.onPaymentCancelled()
            } else {
                viewModel.onWebViewFinished()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the cheque argument is missing, the sheet binds TradePointCheque.empty() instead of
        // failing.
        viewModel.bindCheque(arguments?.getParcelable(ARG_CHEQUE) ?: TradePointCheque.empty())
    }

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.state.collectAsState().value

        // Closing is driven by state. Once the view model marks the payment as cancelled, the next
        // composition dismisses the sheet.
        if (viewState.isPaymentCancelled) {
            dismiss()
        }

        PaymentBottomSheet(
            state = viewState,
            onStartClicked = viewModel::onPaymentStarted,
            onCancelClicked = { showCloseDialog() },
            onRetryClicked = viewModel::onPaymentStarted,
            onTryFetchStatusClicked = viewModel::onWebViewFinished,
            onGetGiftClicked = { listener?.showNewYearGiftView() },
            onPaymentProcessingStarted = { launchPayment(viewState.cheque.paymentUrl) },
        )
    }

    fun bindListener(listener: TradePointPaymentListener) {
        this.listener = listener
    }

    /**
     * The URL comes from the state captured in the composition that handled the processing
     * callback.
     */
    private fun launchPayment(paymentUrl: String) {
        paymentLauncher.launch(
            WebViewPaymentActivity.startingIntentForChequePayment(
                context = requireContext(),
                paymentUrl = paymentUrl,
            )
        )
    }

    /**
     * Confirming calls onCancelPaymentClicked. Declining or tapping outside only closes the dialog
     * and leaves the payment unchanged.
     */
    private fun showCloseDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_close_dialog_title)
            .setMessage(R.string.payment_close_dialog_text)
            .setCancelable(true)
            .setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onCancelPaymentClicked() }
            .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    companion object {
        private const val ARG_CHEQUE = "ARG_\u0421HEQUE"

        /**
         * The cheque is passed in the arguments bundle, so it is read back in onViewCreated even
         * after the fragment is recreated.
         */
        fun newInstance(cheque: TradePointCheque): TradepointPaymentBottomSheet {
            return TradepointPaymentBottomSheet().apply {
                arguments = bundleOf(ARG_CHEQUE to cheque)
            }
        }
    }
}
