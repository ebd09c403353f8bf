package com.welrelin.checkout

import android.app.Activity
import android.content.Intent
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.VisaPromotionDialog
import com.welrelin.ui.screen.checkout.CheckoutData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J35 and J36: Google Pay and the card promotion at the checkout's payment step. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val api get() = GlobalContext.get().get<MyCitrusApi>()

    private val log = File("target/stub-backend/requests.log")
    private fun requestsSince(before: Int) = log.readLines().drop(before)

    @Before
    fun freshCheckout() {
        CheckoutData.reset()
    }

    private fun cartOf(vararg products: Int) = runBlocking {
        val cart = api.createCart().data!!
        ServiceStorage.currentCartId = cart.id
        products.forEach { api.addToCart(cart.id, it) }
        cart.id
    }

    @Test
    fun googlePayPlacesTheOrderWithTheWalletsToken() {
        cartOf(101)
        val activity = startCheckout()
        activity.toPaymentStep()
        activity.pick(R.id.paymentMethodsRecyclerView, paymentNamed(activity.getString(R.string.buy_with)))
        activity.next()
        activity.reach(R.id.orderRegistrationFragment)
        settleUntil()
        assertTrue(activity.view(R.id.createOrderGooglePayButton).isShown)
        assertFalse(activity.view(R.id.createOrderDoubleTextButton).isShown)

        // The app asks for its Google Pay setup and opens the wallet, which (no account here) pays nothing.
        val before = log.readLines().size
        activity.view(R.id.createOrderGooglePayButton).performClick()
        settleUntil { requestsSince(before).any { "/pub/v1/order-types/99/config -> 200" in it } }
        settleUntil()
        assertTrue(requestsSince(before).any { "/pub/v1/order-types/99/config -> 200" in it })
        assertFalse(requestsSince(before).any { "pub-guard/v3/orders" in it })
        activity.reach(R.id.orderRegistrationFragment)

        // The wallet's answer once the user has paid in it.
        val token = """{"signature":"sig","intermediateSigningKey":{"signedKey":"key","signatures":["s"]},"protocolVersion":"ECv2","signedMessage":"msg"}"""
        val paymentData = """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"description":"Visa 1111","type":"CARD",""" +
            """"info":{"cardNetwork":"VISA","cardDetails":1111},"tokenizationData":{"type":"PAYMENT_GATEWAY","token":${org.json.JSONObject.quote(token)}}}}"""
        val data = Intent().putExtra("com.google.android.gms.wallet.PaymentData", paymentData)
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 991, Activity.RESULT_OK, data)
        activity.reach(R.id.orderReadyFragment)
        assertTrue(requestsSince(before).any { "PUT /pub-guard/v3/orders -> 200" in it })
        assertTrue(CheckoutData.createdOrder!!.orderId > 0)
        assertEquals(18, CheckoutData.paymentType.id)
    }

    @Test
    fun cardPromotionOfferDropsTheProductsItDoesNotCover() {
        val cart = cartOf(101, 103)
        val activity = startCheckout()
        activity.toPaymentStep()
        settleUntil { log.readLines().any { "apple-sale/product -> 200" in it } }
        activity.pick(R.id.paymentMethodsRecyclerView, paymentNamed("Card online"))
        val sheet = activity.current().childFragmentManager.fragments.single() as VisaPromotionDialog
        val view = sheet.dialog!!.window!!.decorView
        settleUntil { view.composeTexts().isNotEmpty() }
        val shown = view.composeTexts()
        assertTrue(shown.toString(), activity.getString(R.string.visa_promotion_title_part_valid_visa_payment) in shown)
        assertTrue(shown.toString(), "Norda N5 128 GB Graphite" in shown)
        assertFalse(shown.toString(), "Kivo K12 Pro 256 GB Blue" in shown)

        view.clickComposeText(activity.getString(R.string.continue_with_visa))
        settleUntil { runBlocking { api.getCart(cart).data!!.products.size } == 1 }
        assertEquals(listOf(101), runBlocking { api.getCart(cart).data!!.products.map { it.productId } })
        assertTrue(activity.view(R.id.nextApplicationMaterialButton).isEnabled)
        activity.next()
        activity.reach(R.id.orderRegistrationFragment)
        assertEquals(1, CheckoutData.paymentType.id)
    }
}
