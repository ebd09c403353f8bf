/*
 * Takes a checkout to its order summary and checks the amounts shown against what the placed order
 * records. Amounts are read through amount, which strips a summary view's value down to digits and
 * minus signs. assertShows waits for the expected value before asserting, so a summary that is
 * still recalculating does not fail early. Coupons and promo codes go through the coupons bottom
 * sheet opened from its spinner. The card promotion is checked through the dialog the payment list
 * opens. The charger at 1299 is the base of most worked sums.
 */
package com.welrelin.checkout

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.readable
import com.welrelin.testing.tap
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.DoubleTextMaterialSwitch
import com.welrelin.ui.customview.TitledSpinner
import com.welrelin.ui.customview.TitledTextView
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.coupons.CouponsBottomSheetDialogFragment
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.VisaPromotionDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order summary, reached from the cart's checkout button: the price to pay, the one
 * discount an order takes, the user's bonuses, an unknown promo code, the card-promotion offer and
 * the Google Pay button.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The amount a summary view shows, digits and sign only. */
    private fun CheckoutActivity.amount(id: Int): String = when (val shown = step(id)) {
        is DoubleTextButton -> shown.value
        is TitledTextView -> shown.value.orEmpty()
        is DoubleTextMaterialSwitch -> shown.value
        else -> (shown as TitledSpinner).getValue()
    }.filter { it.isDigit() || it == '-' }

    /**
     * settleUntil returns quietly once its rounds are spent, so the assert that follows is what
     * fails, naming the view's resource entry.
     */
    private fun CheckoutActivity.assertShows(expected: String, id: Int) {
        settleUntil { amount(id) == expected }
        assertEquals(resources.getResourceEntryName(id), expected, amount(id))
    }

    /**
     * The sheet is a child of the current step's fragment manager, found by its tag; a non-null
     * view means it has been created.
     */
    private fun CheckoutActivity.couponsSheet(): CouponsBottomSheetDialogFragment {
        step(R.id.couponsAndPromoTitledSpinner).tap()
        val tag = CouponsBottomSheetDialogFragment.COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG
        settleUntil { current().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return current().childFragmentManager.findFragmentByTag(tag) as CouponsBottomSheetDialogFragment
    }

    /**
     * Waits for the sheet's coupon list, taps the row showing the name, then closes the sheet with
     * its done button.
     */
    private fun CheckoutActivity.chooseCoupon(name: String) {
        val sheet = couponsSheet().requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.availableCouponsRecyclerView)
        settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.tapRow(showing(name))
        sheet.findViewById<View>(R.id.doneImageButton).tap()
    }

    /**
     * Returns the sheet so a caller can read its dialog, where an unknown code's message appears.
     */
    private fun CheckoutActivity.applyPromoCode(code: String): CouponsBottomSheetDialogFragment {
        val sheet = couponsSheet()
        sheet.requireView().findViewById<EditText>(R.id.promoCodeTextInputEditText).setText(code)
        sheet.requireView().findViewById<View>(R.id.applyPromoMaterialButton).tap()
        return sheet
    }

    @Test
    fun priceToPayFollowsTheDeliveryAndTheCoupon() {
        // One charger at 1299, sent to a post office.
        val checkout = openCheckout(backend, charger)
        checkout.toOrderSummary(delivery = "Pick-up at a post office")
        checkout.assertShows("1369", R.id.createOrderDoubleTextButton) // and 70 to the post office
        checkout.assertShows("1369", R.id.orderSummaryTitledTextView)

        checkout.chooseCoupon("100 UAH off accessories")
        checkout.assertShows("-100", R.id.discountTitledTextView)
        // 1369 less the 100 coupon is 1269, and the placed order's toPayment must match it.
        checkout.assertShows("1269", R.id.createOrderDoubleTextButton)
        assertEquals(1269, checkout.placeOrder().prices.toPayment)
    }

    @Test
    fun aPromoCodeTakesTheCouponsPlaceAndTheOrderSendsWhatTheSummaryShows() {
        val checkout = openCheckout(backend, charger)
        checkout.toOrderSummary()
        checkout.chooseCoupon("100 UAH off accessories")
        checkout.assertShows("-100", R.id.couponsAndPromoTitledSpinner)
        // The promo code replaces the coupon rather than adding to it: 1299 less 300 is 999, where
        // both discounts together would give 899.
        checkout.applyPromoCode("friend300")
        checkout.assertShows("-300", R.id.couponsAndPromoTitledSpinner)
        checkout.assertShows("-300", R.id.discountTitledTextView)
        checkout.assertShows("999", R.id.createOrderDoubleTextButton)

        assertEquals(999, checkout.placeOrder().prices.toPayment)
    }

    @Test
    fun anUnknownPromoCodeIsToldOverTheCouponsSheet() {
        val checkout = openCheckout(backend, charger)
        checkout.toOrderSummary()
        // The message is looked for in the sheet dialog's window, not in the checkout's.
        val sheet = checkout.applyPromoCode("SUMMERXYZ").dialog!!.window!!.decorView
        val message = checkout.getString(R.string.promo_code_not_applied, "SUMMERXYZ")
        settleUntil { sheet.shownText(message) != null }
        assertNotNull(message, sheet.shownText(message))
        checkout.assertShows("", R.id.couponsAndPromoTitledSpinner)
    }

    @Test
    fun theUsersBonusesPayPartOfTheOrderWhenSwitchedOn() {
        val checkout = openCheckout(backend, charger) // a new user, with the 150 welcome bonuses
        checkout.toOrderSummary() // cash or card on receipt takes bonuses
        // The bonus switch shows 150; switching it on takes 150 off 1299, giving 1149.
        checkout.assertShows("150", R.id.useBonusesDoubleTextMaterialSwitch)
        checkout.step(R.id.switchMaterial).tap()
        checkout.assertShows("1149", R.id.createOrderDoubleTextButton)

        val order = checkout.placeOrder()
        // spendingBonus is a double, compared with a tolerance of zero.
        assertEquals(150.0, order.spendingBonus, 0.0)
        assertEquals(1149, order.prices.toPayment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet is drawn to be read
    fun theCardOfferNamesTheProductsItCoversAndTheSummaryKeepsThemAlone() {
        // Two phones go in the cart; only the Norda is covered by the card offer, which the dialog
        // and the summary then have to reflect.
        val checkout = openCheckout(backend, norda, Listed("Kivo K12 Pro 256 GB Blue"))
        checkout.toPaymentStep()
        fun asked(request: String) = File("target/stub-backend/requests.log").readLines().any { "$request -> 200" in it }
        // Waits until the apple-sale/product request has been answered before the card payment is
        // picked.
        settleUntil { asked("apple-sale/product") }
        checkout.pick(R.id.paymentMethodsRecyclerView, paymentNamed("Card online"))
        // single() fails if the step holds any child fragment besides the offer dialog.
        val offer = (checkout.current().childFragmentManager.fragments.single() as VisaPromotionDialog).dialog!!.window!!.decorView
        settleUntil { offer.composeTexts().isNotEmpty() }
        val shown = offer.composeTexts()
        assertTrue(shown.toString(), checkout.getString(R.string.visa_promotion_title_part_valid_visa_payment) in shown)
        // The assert message names what a readable failure means here: text drawn dark on a dark
        // background.
        assertTrue("dark on dark", listOf(R.string.visa_promotion_title_part_valid_visa_payment, R.string.continue_with_visa).all { offer.readable(checkout.getString(it)) })
        assertTrue("dark on dark", offer.readable("Norda N5 128 GB Graphite"))
        assertTrue(shown.toString(), "Norda N5 128 GB Graphite" in shown)
        assertFalse(shown.toString(), "Kivo K12 Pro 256 GB Blue" in shown)
        offer.clickComposeText(checkout.getString(R.string.continue_with_visa))
        // Continuing asks for apple-sale/delete-not-sale; the progress dialog must also be gone
        // before next is tapped.
        settleUntil { asked("apple-sale/delete-not-sale") && !checkout.progressDialog.isShowing }
        checkout.next()
        checkout.reach(R.id.orderRegistrationFragment)

        checkout.assertShows("15999", R.id.createOrderDoubleTextButton) // the Norda phone alone
        // One row in the summary's order list means the Kivo phone was dropped.
        assertEquals(1, (checkout.step(R.id.ordersListRecyclerView) as RecyclerView).adapter!!.itemCount)
        assertEquals(15999, checkout.placeOrder().prices.toPayment)
    }

    @Test
    fun aGooglePayTypeGetsTheGooglePayButtonWithThePriceToPay() {
        val checkout = openCheckout(backend, charger)
        // The payment type chosen decides which of the two buttons is shown, and the Google Pay
        // button carries the amount.
        checkout.toOrderSummary("Google Pay with a bank card") // payment type 20
        checkout.assertShows("1299", R.id.createOrderGooglePayButton)
        assertTrue("Google Pay button", checkout.step(R.id.createOrderGooglePayButton).isShown)
        assertFalse("plain button", checkout.step(R.id.createOrderDoubleTextButton).isShown)

        checkout.chooseCoupon("100 UAH off accessories")
        // 1299 less the 100 coupon is 1199, now on the Google Pay button.
        checkout.assertShows("1199", R.id.createOrderGooglePayButton)
    }
}
