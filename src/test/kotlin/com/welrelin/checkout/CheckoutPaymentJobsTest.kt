package com.welrelin.checkout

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

/** J36: the card promotion at the checkout's payment step. */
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
    fun cardPromotionOfferDropsTheProductsItDoesNotCover() {
        val cart = cartOf(101, 103)
        val activity = openCheckout()
        activity.toPaymentStep()
        settleUntil { log.readLines().any { "apple-sale/product -> 200" in it } }
        activity.pick(R.id.paymentMethodsRecyclerView, paymentNamed("Card online"))
        val sheet = activity.current().childFragmentManager.fragments.single() as VisaPromotionDialog
        val view = sheet.dialog!!.window!!.decorView
        settleUntil { view.composeTexts().isNotEmpty() }
        val shown = view.composeTexts()
        assertTrue(shown.toString(), activity.getString(R.string.visa_promotion_title_part_valid_offline_payment) in shown)
        assertTrue(shown.toString(), "Norda N5 128 GB Graphite" in shown)
        assertFalse(shown.toString(), "Kivo K12 Pro 256 GB Blue" in shown)

        view.clickComposeText(activity.getString(R.string.continue_with_visa))
        settleUntil { runBlocking { api.getCart(cart).data!!.products.size } == 1 }
        assertEquals(listOf(101), runBlocking { api.getCart(cart).data!!.products.map { it.productId } })
        assertTrue(activity.view(R.id.nextApplicationMaterialButton).isEnabled)
        activity.next()
        activity.reach(R.id.orderRegistrationFragment)
        assertEquals(2, CheckoutData.paymentType.id)
    }
}
