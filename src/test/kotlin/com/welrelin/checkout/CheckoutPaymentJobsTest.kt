/*
 * Takes a checkout to the order summary with the buy_with payment choice, then follows the Google
 * Pay button. The tap must fetch the order type's config without creating an order. A wallet
 * answer handed to onActivityResult must then place it. The backend rule's request log is read
 * from a saved line count, so only requests made after the tap count.
 */
package com.welrelin.checkout

import android.app.Activity
import android.content.Intent
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.tap
import com.welrelin.ui.screen.checkout.CheckoutData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Google Pay at the checkout's order summary. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val log = File("target/stub-backend/requests.log")
    /**
     * Drops the first before lines; before is a count taken just ahead of the tap.
     */
    private fun requestsSince(before: Int) = log.readLines().drop(before)

    @Test
    fun googlePayPlacesTheOrderWithTheWalletsToken() {
        val checkout = openCheckout(backend)
        checkout.toOrderSummary(checkout.getString(R.string.buy_with))
        assertTrue(checkout.step(R.id.createOrderGooglePayButton).isShown)
        assertFalse(checkout.step(R.id.createOrderDoubleTextButton).isShown)

        // The app asks for its Google Pay setup and opens the wallet, which (no account here) pays nothing.
        val before = log.readLines().size
        checkout.step(R.id.createOrderGooglePayButton).tap()
        settleUntil { requestsSince(before).any { "/pub/v1/order-types/99/config -> 200" in it } }
        // Given only a round count, settleUntil runs all 20 rounds, since its default condition is
        // never true; this leaves time for any later request to show up before the check below.
        settleUntil(20)
        assertTrue(requestsSince(before).any { "/pub/v1/order-types/99/config -> 200" in it })
        // No order request may follow the tap until the wallet has answered.
        assertFalse(requestsSince(before).any { "pub-guard/v3/orders" in it })
        checkout.reach(R.id.orderRegistrationFragment)

        // The wallet's answer once the user has paid in it: the host's part, handed to the activity as Android does.
        val token = """{"signature":"sig","intermediateSigningKey":{"signedKey":"key","signatures":["s"]},"protocolVersion":"ECv2","signedMessage":"msg"}"""
        // JSONObject.quote turns the token into an escaped JSON string, so tokenizationData.token
        // holds it as text and not as a nested object.
        val paymentData = """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"description":"Visa 1111","type":"CARD",""" +
            """"info":{"cardNetwork":"VISA","cardDetails":1111},"tokenizationData":{"type":"PAYMENT_GATEWAY","token":${org.json.JSONObject.quote(token)}}}}"""
        val data = Intent().putExtra("com.google.android.gms.wallet.PaymentData", paymentData)
        // onActivityResult is protected on Activity, so it is called by reflection; Method.invoke
        // dispatches virtually, so any override in the checkout runs, here with request code 991
        // and RESULT_OK.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(checkout, 991, Activity.RESULT_OK, data)
        checkout.reach(R.id.orderReadyFragment)
        // The order is created only now, after the wallet's data arrives.
        assertTrue(requestsSince(before).any { "PUT /pub-guard/v3/orders -> 200" in it })
        assertTrue(CheckoutData.createdOrder!!.orderId > 0)
        assertEquals(18, CheckoutData.paymentType.id)
    }
}
