/*
 * Runs the pick-up-today checkout end to end under Robolectric with the stubbed backend: the promo
 * page's first product is opened, its today line is tapped, and the checkout activity is built
 * from the intent that tap started. The checkout screens are then passed in order (store, cart,
 * contacts, payment, registration), each awaited with reach before it is acted on, and the placed
 * order is checked.
 */
package com.welrelin.checkout

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.product.openPromoFromHomeBanner
import com.welrelin.product.page
import com.welrelin.product.row
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pick-up today, started from the product card's "today" line, up to the placed order. */
@RunWith(RobolectricTestRunner::class)
class PickUpTodayJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theCardsTodayLineStartsThePickUpCheckoutForItsProduct() {
        val main = startApp()
        val products = main.openPromoFromHomeBanner().requireView().findViewById<RecyclerView>(R.id.products)
        row(products, 0).findViewById<View>(R.id.rootLayout).tap()
        assertTrue(await { main.page is ProductFragment })
        val today = main.page.requireView().findViewById<TextView>(R.id.selfTodayTextView)
        // Awaited, because the line may be shown and filled only some time after the card opens.
        assertTrue(await { today.isShown && today.text.startsWith(main.getString(R.string.today)) }) // "Today: " and the stores

        today.tap()
        var started: Intent? = null
        // started throws until the intent has been recorded, so runCatching turns that into null
        // for await to retry, and also keeps the intent that is found for building the checkout.
        assertTrue(await { runCatching { main.started(CheckoutActivity::class.java) }.getOrNull()?.also { started = it } != null })
        // Android starts the checkout the card asked for.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started).setup().get().shown()

        // today's stores that hold the product, under their title row
        checkout.reach(R.id.listPickupPointFragment)
        checkout.pick(R.id.deliveryMethodsRecyclerView, showing("Store, 12 Khreshchatyk St")); checkout.next()
        checkout.reach(R.id.cartFragment)
        // The button is awaited until enabled because the cart loads asynchronously, and tapping
        // it earlier would not move on.
        assertTrue(await { checkout.step(R.id.nextMaterialButton).isEnabled })
        // Exactly one cart line: the single product the card started the checkout for.
        assertEquals(1, (checkout.step(R.id.cartList) as RecyclerView).adapter!!.itemCount)
        checkout.step(R.id.nextMaterialButton).tap()
        checkout.contacts(phone = "0671234567")
        checkout.reach(R.id.paymentMethodFragment)
        checkout.pick(R.id.paymentMethodsRecyclerView); checkout.next()
        checkout.reach(R.id.orderRegistrationFragment)

        val order = checkout.placeOrder()
        // 101 is the id of the promo list's first row, which was tapped above.
        assertEquals(listOf(101), order.products.map { it.id })
        assertEquals("Store, 12 Khreshchatyk St", order.delivery.address) // the store picked, the first that has it today
    }
}
