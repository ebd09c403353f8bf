/*
 * Drives the credit-program step of checkout. It loads the programs for the current cart and
 * payment type into a CreditListAdapter, then preselects one, either from the constructor
 * arguments or from CheckoutData, and enables Next once a row is chosen. On Next it writes the
 * chosen program and payment into the shared CheckoutData, recalculates the order products' prices
 * for that program and opens the credit detail. CheckoutData and ServiceStorage are shared state
 * that this class both reads and writes, so notifyNextButtonClicked relies on onFirstViewAttach
 * having filled the adapter.
 */
package com.welrelin.ui.screen.credit.listCredit

import androidx.core.os.bundleOf
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.data.pojo.checkout.RecalculateRequest
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.ui.screen.checkout.credit_list.CreditListAdapter
import com.welrelin.ui.screen.checkout.credit_list.CreditListCallback
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Credit step: the credit programs for the cart and the number of payments of each.
 *
 * @param selectedProgramName id of a program picked before, on the product card
 * @param selectedPaymentName monthly amount of the payment picked with it
 */
class ListCreditPresenter(
    private val listCreditRepository: ListCreditRepository,
    private val checkoutRepository: CheckoutRepository,
    private val analyticsManager: AnalyticsManager,
    private val selectedProgramName: String?,
    private val selectedPaymentName: String?,
) : BasePresenter<ListCreditView>(), CreditListCallback {

    /**
     * The adapter reports row taps back through onClick, and the selection itself is kept in the
     * adapter's selectedPosition.
     */
    private val adapter = CreditListAdapter().also { it.creditListCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        // Next stays disabled until a row is selected, either by the preselection in
        // onProgramsLoaded or by a tap.
        viewState.setNextButtonEnabled(false)
        viewState.showProgress()
        // The programs load off the main thread. The list goes to onProgramsLoaded and a failure
        // goes to onError, and both hide the progress shown above.
        launchIOCoroutine(
            { listCreditRepository.getCreditPrograms(ServiceStorage.currentCartId, CheckoutData.paymentType) },
            { onProgramsLoaded(it) },
            { onError() },
        )
    }

    private fun onProgramsLoaded(programs: List<CreditProgram>) {
        viewState.hideProgress()
        adapter.setData(programs)
        // The program whose id, as text, equals selectedProgramName is tried first, so "15" picks
        // the program with id 15 and a null name never matches. Otherwise the program already kept
        // in CheckoutData is used, where id 0 never counts. takeIf turns the first search's -1
        // into null so the elvis falls through.
        val position = programs.indexOfFirst { it.id.toString() == selectedProgramName }
            .takeIf { it >= 0 }
            ?: programs.indexOfFirst { it.id == CheckoutData.creditProgram.id && it.id != 0 }
        // When neither search matches, nothing is selected and Next stays disabled.
        if (position < 0) return
        // The payment is matched by its monthly amount as text. With no match,
        // CheckoutData.creditPaymentId keeps its earlier value.
        programs[position].payments
            .firstOrNull { it.pricePerPayment.toString() == selectedPaymentName }
            ?.let { CheckoutData.creditPaymentId = it.id }
        // Selecting through onClick also enables Next, just as a tap does.
        onClick(position)
    }

    /**
     * Runs for taps and for the preselection alike. It loads nothing; it only marks the row and
     * enables Next.
     */
    override fun onClick(position: Int) {
        adapter.selectedPosition = position
        viewState.setNextButtonEnabled(true)
    }

    /**
     * The chosen program (the list keeps it in CheckoutData) recalculates the products' prices
     * before its application form opens.
     */
    fun notifyNextButtonClicked() {
        // An out-of-range selectedPosition, such as one from before any tap, gives null, and then
        // the click does nothing.
        val program = adapter.creditPrograms.getOrNull(adapter.selectedPosition) ?: return
        // The program object stored in CheckoutData is replaced only when the id differs; an equal
        // id keeps the stored object.
        if (CheckoutData.creditProgram.id != program.id) CheckoutData.creditProgram = program
        program.paymentType = CheckoutData.paymentType
        // A payment already set on the program wins. Otherwise the one with
        // CheckoutData.creditPaymentId is used, or null if none has that id, and then PERIOD is
        // logged as the text null.
        if (program.currentPayment == null) {
            program.currentPayment = program.payments.firstOrNull { it.id == CheckoutData.creditPaymentId }
        }
        analyticsManager.logEvent(
            AnalyticsManager.Event.SELECT_CREDIT_OPTION,
            bundleOf(
                AnalyticsManager.BANK_NAME to program.name,
                AnalyticsManager.PERIOD to program.currentPayment?.count.toString(),
            ),
        )
        viewState.showProgress()
        launchIOCoroutine(
            {
                // The basket is fetched only when CheckoutData holds no products yet, so a list
                // kept from earlier steps is reused.
                if (CheckoutData.orderProducts.isEmpty()) {
                    CheckoutData.orderProducts = checkoutRepository.getBasketProducts(ServiceStorage.currentCartId)
                }
                checkoutRepository.recalculateProductPrices(program.id, RecalculateRequest(CheckoutData.orderProducts))
            },
            { recalculate ->
                viewState.hideProgress()
                // A null or empty recalculation leaves the products as they were, and the detail
                // screen opens either way.
                recalculate?.items?.takeIf { it.isNotEmpty() }?.let { CheckoutData.orderProducts = it.toMutableList() }
                viewState.openCreditDetail()
            },
            { onError() },
        )
    }

    /**
     * Both the load and the recalculation end here on failure.
     */
    private fun onError() {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }
}
