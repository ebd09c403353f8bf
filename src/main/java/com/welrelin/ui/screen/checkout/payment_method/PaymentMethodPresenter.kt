package com.welrelin.ui.screen.checkout.payment_method

import androidx.core.os.bundleOf
import com.welrelin.R
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.data.pojo.checkout.VisaPromotionInfo
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Payment step: the payment types open to the chosen delivery. Choosing one may offer the card
 * promotion running for the cart's products.
 */
class PaymentMethodPresenter(
    private val checkoutRepository: CheckoutRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<PaymentMethodView>(), PaymentMethodCallback {

    private val adapter = PaymentMethodAdapter().also { it.paymentMethodCallback = this }

    /**
     * The promotion state of the cart; null until loaded, or when it could not be loaded.
     */
    private var visaPromotionInfo: VisaPromotionInfo? = null

    /**
     * Where the promotion screen lives; empty when there is none.
     */
    val promotionActionUrl: String get() = visaPromotionInfo?.urlAction.orEmpty()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        viewState.showProgress()
        launchIOCoroutine(
            {
                checkoutRepository.getPaymentTypes(
                    CheckoutData.deliveryType.id,
                    ServiceStorage.currentCartId,
                    CheckoutData.contacts.phone,
                    CheckoutData.checkoutCity.id,
                )
            },
            { onPaymentTypesLoaded(it) },
            {
                viewState.hideProgress()
                viewState.showSnackbar(R.string.error_try_again_later)
            },
        )
        launchIOCoroutine(
            { checkoutRepository.getVisaPromotionInfo(ServiceStorage.currentCartId) },
            { visaPromotionInfo = it },
            { },
        )
    }

    private fun onPaymentTypesLoaded(paymentTypes: List<PaymentType>) {
        viewState.hideProgress()
        adapter.setData(paymentTypes)
        // The type chosen earlier in this checkout stays selected, without offering the promotion
        // again.
        val position = paymentTypes.indexOfFirst { it.id == CheckoutData.paymentType.id }
        if (position >= 0) onClick(position, skipPromotionDialog = true)
    }

    override fun onClick(position: Int, skipPromotionDialog: Boolean) {
        val paymentType = adapter.paymentTypes.getOrNull(position) ?: return
        adapter.selectedPosition = position
        viewState.changeButtonEnabled(true)
        if (skipPromotionDialog) return
        visaPromotionInfo?.getPromotionStateFor(paymentType)?.let { viewState.showVisaPromotionDialog(it) }
    }

    /**
     * Goes on with the promotion: the products it does not cover leave the cart, and the
     * promotion's payment type is chosen.
     */
    fun notifyProceedWithPromotion() {
        val info = visaPromotionInfo ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { if (!info.isAllProductsOnSale) checkoutRepository.clearBasketForVisaPromotion() },
            {
                viewState.hideProgress()
                // The next steps load the products the cart keeps.
                if (!info.isAllProductsOnSale) CheckoutData.orderProducts.clear()
                val position = adapter.paymentTypes.indexOfFirst { it.id == info.promotionPaymentTypeId }
                if (position >= 0) onClick(position, skipPromotionDialog = true)
            },
            {
                viewState.hideProgress()
                viewState.showSnackbar(R.string.error_try_again_later)
            },
        )
    }

    fun notifyClearSelectedPaymentType() {
        adapter.selectedPosition = PaymentMethodAdapter.DEFAULT_SELECTION
        viewState.changeButtonEnabled(false)
    }

    /**
     * Keeps the chosen type for the order; false when none is chosen.
     */
    fun notifyNextButtonClicked(): Boolean {
        val paymentType = adapter.paymentTypes.getOrNull(adapter.selectedPosition) ?: return false
        CheckoutData.paymentType = paymentType
        analyticsManager.logEvent(
            AnalyticsManager.Event.ADD_PAYMENT_INFO,
            bundleOf(
                AnalyticsManager.PAYMENT_TYPE to paymentType.id.toString(),
                AnalyticsManager.PAYMENT_METHOD_NAME to paymentType.name,
            ),
        )
        return true
    }
}
