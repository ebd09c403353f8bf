package com.welrelin.checkout

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.shown
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Checkout in its own activity, over a cart the app's API filled with [productId]. */
fun openCheckout(productId: Int = 101): CheckoutActivity {
    CheckoutData.reset()
    val api = GlobalContext.get().get<MyCitrusApi>()
    runBlocking {
        val cart = api.createCart().data!!
        ServiceStorage.currentCartId = cart.id
        api.addToCart(cart.id, productId)
    }
    return Robolectric.buildActivity(CheckoutActivity::class.java).setup().get().shown()
}

fun settleUntil(rounds: Int = 200, until: () -> Boolean = { false }) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun CheckoutActivity.current(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.fragments[0]

fun CheckoutActivity.destination(): Int =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination!!.id

fun CheckoutActivity.step(id: Int): View = current().requireView().findViewById(id)

fun CheckoutActivity.reach(destination: Int) {
    settleUntil { destination() == destination }
    assertEquals(destination, destination())
}

/** Fills the contact step with [name] and [phone] and goes on. */
fun CheckoutActivity.contacts(name: String = "Taras", phone: String = "0671234567") {
    reach(R.id.contactInformationFragment)
    (step(R.id.userNameTitledEditText) as TitledEditText).setText(name)
    (step(R.id.userPhoneTitledEditText) as TitledEditText).setText(phone)
    step(R.id.nextApplicationMaterialButton).performClick()
}

/** Waits for the list of the current step, picks its first row and goes on. */
fun CheckoutActivity.pickFirstAndGoOn(listId: Int) {
    settleUntil { ((current().view?.findViewById<RecyclerView>(listId))?.adapter?.itemCount ?: 0) > 0 }
    val list = step(listId) as RecyclerView
    settleUntil { list.findViewHolderForAdapterPosition(0) != null }
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settleUntil { true }
    step(R.id.nextApplicationMaterialButton).performClick()
}

/** Contacts, city, delivery method, pick-up point and payment: up to the order summary. */
fun CheckoutActivity.toOrderSummary() {
    contacts()
    reach(R.id.citiesListFragment)
    pickFirstAndGoOn(R.id.availableCitiesRecyclerView)
    reach(R.id.deliveryMethodFragment)
    pickFirstAndGoOn(R.id.deliveryMethodsRecyclerView)
    reach(R.id.listPickupPointFragment)
    pickFirstAndGoOn(R.id.deliveryMethodsRecyclerView)
    reach(R.id.paymentMethodFragment)
    pickFirstAndGoOn(R.id.paymentMethodsRecyclerView)
    reach(R.id.orderRegistrationFragment)
    settleUntil(40)
}

/** The shown view under this one whose text is [text]. */
fun View.shownText(text: String): View? {
    if (this is android.widget.TextView && this.text.toString() == text && isShown) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).shownText(text)?.let { return it }
    return null
}
