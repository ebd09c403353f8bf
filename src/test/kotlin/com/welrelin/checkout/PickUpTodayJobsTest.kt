package com.welrelin.checkout

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.product.await
import com.welrelin.product.forgetCart
import com.welrelin.product.mainScreen
import com.welrelin.product.openPromoFromHomeBanner
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.product.ProductFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J33: pick-up today, started from the product card's "today" line, up to the placed order. */
@RunWith(RobolectricTestRunner::class)
class PickUpTodayJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The checkout's current step (its fragment is tagged with its back stack entry's id). */
    private val CheckoutActivity.step: Fragment?
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .let { it.childFragmentManager.findFragmentByTag(it.navController.currentBackStackEntry?.id) }

    /** Waits for the checkout's step [destination] and gives its view. */
    private fun CheckoutActivity.reach(destination: Int): View {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // shown once its own loading is over, as a user sees the spinner go
        assertTrue(await { host.navController.currentDestination?.id == destination && step?.view != null && !progressDialog.isShowing })
        return step!!.requireView()
    }

    /** Taps row [position] of the list [listId] once it is there (its part [partId], where the row takes taps). */
    private fun View.tapRow(listId: Int, position: Int, partId: Int = View.NO_ID) {
        val list = findViewById<RecyclerView>(listId)
        assertTrue(await { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.let { if (partId == View.NO_ID) it else it.findViewById(partId) }.performClick()
    }

    @Test
    fun theCardsTodayLineStartsThePickUpCheckoutForItsProduct() {
        forgetCart()
        val main = mainScreen()
        main.openPromoFromHomeBanner().requireView().tapRow(R.id.products, 0, R.id.rootLayout)
        assertTrue(await { main.page is ProductFragment })
        val today = main.page.requireView().findViewById<TextView>(R.id.selfTodayTextView)
        assertTrue(await { today.isShown && today.text.startsWith(main.getString(R.string.today)) }) // "Today: " and the stores

        today.performClick()
        var started: android.content.Intent? = null
        assertTrue(await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == CheckoutActivity::class.java.name }?.also { started = it } != null })
        // Android starts the checkout the card asked for.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started).setup().get().shown()

        // today's stores that hold the product, under their title row
        checkout.reach(R.id.listPickupPointFragment).tapRow(R.id.deliveryMethodsRecyclerView, 1)
        checkout.step!!.requireView().findViewById<View>(R.id.nextApplicationMaterialButton).performClick()
        val cart = checkout.reach(R.id.cartFragment)
        assertTrue(await { cart.findViewById<View>(R.id.nextMaterialButton).isEnabled })
        assertEquals(1, cart.findViewById<RecyclerView>(R.id.cartList).adapter!!.itemCount)
        cart.findViewById<View>(R.id.nextMaterialButton).performClick()
        val contacts = checkout.reach(R.id.contactInformationFragment)
        contacts.findViewById<TitledEditText>(R.id.userNameTitledEditText).setText("Taras")
        contacts.findViewById<TitledEditText>(R.id.userPhoneTitledEditText).setText("0671234567")
        contacts.findViewById<View>(R.id.nextApplicationMaterialButton).performClick()
        checkout.reach(R.id.paymentMethodFragment).tapRow(R.id.paymentMethodsRecyclerView, 0)
        checkout.step!!.requireView().findViewById<View>(R.id.nextApplicationMaterialButton).performClick()
        checkout.reach(R.id.orderRegistrationFragment).findViewById<View>(R.id.createOrderDoubleTextButton).performClick()
        checkout.reach(R.id.orderReadyFragment)

        val order = runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(CheckoutData.createdOrder!!.orderId) }.data!!
        assertEquals(listOf(101), order.products.map { it.id })
        assertEquals("Store, 12 Khreshchatyk St", order.delivery.address) // the store picked, the first that has it today
    }
}
