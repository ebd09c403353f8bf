package com.welrelin.checkout

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.TitledSpinner
import com.welrelin.ui.customview.TitledTextView
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.coupons.CouponsBottomSheetDialogFragment
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.VisaPromotionDialog
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * J34-J36 at the order summary, reached from the cart's checkout button: the price to pay, the one
 * discount an order takes, an unknown promo code, the card-promotion offer and the Google Pay button.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** 1 299 UAH; its brand is not in the card promotion, so no offer comes up. */
    private val charger = "arvo-65-w-gan-charger"

    /** The amount a summary view shows, digits and sign only. */
    private fun CheckoutActivity.amount(id: Int): String = when (val shown = view(id)) {
        is DoubleTextButton -> shown.value
        is TitledTextView -> shown.value.orEmpty()
        else -> (shown as TitledSpinner).getValue()
    }.filter { it.isDigit() || it == '-' }

    private fun CheckoutActivity.assertShows(expected: String, id: Int) {
        settleUntil { amount(id) == expected }
        assertEquals(resources.getResourceEntryName(id), expected, amount(id))
    }

    private fun CheckoutActivity.toSummary(payment: String, delivery: String = "Pick-up at a store") {
        toPaymentStep(delivery)
        pick(R.id.paymentMethodsRecyclerView, paymentNamed(payment)); next()
        reach(R.id.orderRegistrationFragment)
    }

    private fun CheckoutActivity.couponsSheet(): CouponsBottomSheetDialogFragment {
        view(R.id.couponsAndPromoTitledSpinner).performClick()
        val tag = CouponsBottomSheetDialogFragment.COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG
        settleUntil { current().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return current().childFragmentManager.findFragmentByTag(tag) as CouponsBottomSheetDialogFragment
    }

    private fun CheckoutActivity.chooseCoupon(name: String) {
        val sheet = couponsSheet().requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.availableCouponsRecyclerView)
        settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.tapRow(showing(name))
        sheet.findViewById<View>(R.id.doneImageButton).performClick()
    }

    private fun CheckoutActivity.applyPromoCode(code: String): CouponsBottomSheetDialogFragment {
        val sheet = couponsSheet()
        sheet.requireView().findViewById<EditText>(R.id.promoCodeTextInputEditText).setText(code)
        sheet.requireView().findViewById<View>(R.id.applyPromoMaterialButton).performClick()
        return sheet
    }

    /** Places the order and gives the price to pay the stand-in took it for. */
    private fun CheckoutActivity.placeOrder(): Int {
        view(R.id.createOrderDoubleTextButton).performClick()
        reach(R.id.orderReadyFragment)
        val api = GlobalContext.get().get<MyCitrusApi>()
        return runBlocking { api.getOrderData(CheckoutData.createdOrder!!.orderId).data!!.prices.toPayment }
    }

    @Test
    fun priceToPayFollowsTheDeliveryAndTheCoupon() {
        val checkout = checkoutFromTheCart(backend, charger)
        checkout.toSummary("Cash or card on receipt", delivery = "Pick-up at a post office")
        checkout.assertShows("1369", R.id.createOrderDoubleTextButton) // and 70 to the post office
        checkout.assertShows("1369", R.id.orderSummaryTitledTextView)

        checkout.chooseCoupon("100 UAH off accessories")
        checkout.assertShows("-100", R.id.discountTitledTextView)
        checkout.assertShows("1269", R.id.createOrderDoubleTextButton)
        assertEquals(1269, checkout.placeOrder())
    }

    @Test
    fun aPromoCodeTakesTheCouponsPlaceAndTheOrderSendsWhatTheSummaryShows() {
        val checkout = checkoutFromTheCart(backend, charger)
        checkout.toSummary("Cash or card on receipt")
        checkout.chooseCoupon("100 UAH off accessories")
        checkout.assertShows("-100", R.id.couponsAndPromoTitledSpinner)
        checkout.applyPromoCode("friend300")
        checkout.assertShows("-300", R.id.couponsAndPromoTitledSpinner)
        checkout.assertShows("-300", R.id.discountTitledTextView)
        checkout.assertShows("999", R.id.createOrderDoubleTextButton)

        assertEquals(999, checkout.placeOrder())
    }

    @Test
    fun anUnknownPromoCodeIsToldOverTheCouponsSheet() {
        val checkout = checkoutFromTheCart(backend, charger)
        checkout.toSummary("Cash or card on receipt")
        val sheet = checkout.applyPromoCode("SUMMERXYZ").dialog!!.window!!.decorView
        val message = checkout.getString(R.string.promo_code_not_applied, "SUMMERXYZ")
        settleUntil { sheet.shownText(message) != null }
        assertNotNull(message, sheet.shownText(message))
        checkout.assertShows("", R.id.couponsAndPromoTitledSpinner)
    }

    @Test
    fun theCardOfferLeavesTheSummaryWithTheProductsTheCartKeeps() {
        val checkout = checkoutFromTheCart(backend, "norda-n5-128-gb-graphite", "kivo-k12-pro-256-gb-blue")
        checkout.toPaymentStep()
        fun asked(request: String) = File("target/stub-backend/requests.log").readLines().any { "$request -> 200" in it }
        settleUntil { asked("apple-sale/product") }
        checkout.pick(R.id.paymentMethodsRecyclerView, paymentNamed("Card online"))
        val offer = (checkout.current().childFragmentManager.fragments.single() as VisaPromotionDialog).dialog!!.window!!.decorView
        settleUntil { offer.composeTexts().isNotEmpty() }
        offer.clickComposeText(checkout.getString(R.string.continue_with_visa))
        settleUntil { asked("apple-sale/delete-not-sale") && !checkout.progressDialog.isShowing }
        checkout.next()
        checkout.reach(R.id.orderRegistrationFragment)

        checkout.assertShows("15999", R.id.createOrderDoubleTextButton) // the Norda phone alone
        assertEquals(1, (checkout.view(R.id.ordersListRecyclerView) as RecyclerView).adapter!!.itemCount)
        assertEquals(15999, checkout.placeOrder())
    }

    @Test
    fun aGooglePayTypeGetsTheGooglePayButtonWithThePriceToPay() {
        val checkout = checkoutFromTheCart(backend, charger)
        checkout.toSummary("Google Pay with a bank card") // payment type 20
        checkout.assertShows("1299", R.id.createOrderGooglePayButton)
        assertTrue("Google Pay button", checkout.view(R.id.createOrderGooglePayButton).isShown)
        assertFalse("plain button", checkout.view(R.id.createOrderDoubleTextButton).isShown)

        checkout.chooseCoupon("100 UAH off accessories")
        checkout.assertShows("1199", R.id.createOrderGooglePayButton)
    }
}
