package com.welrelin.checkout

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.product.openCard
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.shown
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.started
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.mainActivity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A product as a user finds it in the catalog: its [name] in its [category]'s [sub]-category. */
class Listed(val name: String, val sub: String = "Android phones", val category: String = "Smartphones")

val norda = Listed("Norda N5 128 GB Graphite")

/** 1 299 UAH; its brand is not in the card promotion. */
val charger = Listed("Arvo 65 W GaN charger", "Chargers", "Accessories")

/** The main screen of a user who signed in through the app by [phone] (a guest without), with [products] bought on their cards; the cart tab shown. */
fun cartOf(backend: StubBackendRule, phone: String?, vararg products: Listed): MainActivity =
    (phone?.let { startSignedIn(backend, it) } ?: startApp()).apply { buy(*products) }

/** Buys [products] on their cards, then opens the cart tab. */
fun MainActivity.buy(vararg products: Listed) {
    for (product in products) {
        val buy = openCard(product.name, product.sub, product.category).findViewById<DoubleTextButton>(R.id.createOrderBtn)
        buy.tap()
        await { buy.title == getString(R.string.bottom_sheet_to_cart) }
    }
    tapTab(R.id.nav_graph_cart)
    // the cart's first visit shows its tutorial over the tabs; the user closes it
    val tutorial = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
    if (await { tutorial.state == BottomSheetBehavior.STATE_EXPANDED }) findViewById<View>(R.id.closeCartTutorialBtn).tap()
}

/** The checkout the app asked for, as Android starts it (the host's part). */
fun MainActivity.checkoutStarted(): CheckoutActivity =
    Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup().get().shown()

/**
 * The checkout from the cart's [button] (its checkout button by default), as a signed-in user gets
 * there (see [cartOf]). Android starting the checkout the cart asked for is the host's part.
 */
fun openCheckout(
    backend: StubBackendRule = StubBackendRule(),
    vararg products: Listed = arrayOf(norda),
    phone: String = "0671112240",
    button: Int = R.id.checkoutBtn,
): CheckoutActivity {
    val main = cartOf(backend, phone, *products)
    main.tabPage.requireView().findViewById<View>(button).tap()
    return main.checkoutStarted()
}

/** Runs the main looper, letting background answers arrive, until [until] holds ([rounds] rounds at most). */
fun settleUntil(rounds: Int = 200, until: () -> Boolean = { false }) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The checkout's step shown now. */
fun CheckoutActivity.current(): Fragment = page(R.id.fragmentContainerView)

fun CheckoutActivity.destination(): Int =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination!!.id

/** The view [id] of the step shown now. */
fun CheckoutActivity.step(id: Int): View = current().requireView().findViewById(id)

/** Waits for the step [destination], shown once its own loading is over (its spinner gone). */
fun CheckoutActivity.reach(destination: Int) {
    settleUntil { destination() == destination && current().view != null && !progressDialog.isShowing }
    assertEquals(resources.getResourceEntryName(destination), destination, destination())
}

/** Waits for the step's list and taps the row [which] picks (the first by default). */
fun CheckoutActivity.pick(listId: Int, which: (View) -> View? = { it }) {
    settleUntil { ((current().view?.findViewById<RecyclerView>(listId))?.adapter?.itemCount ?: 0) > 0 }
    (step(listId) as RecyclerView).tapRow(which)
    settleUntil { true }
}

/** Scrolls this list a row at a time, as a user looks for one, and taps the first row [which] picks where it gives (the row or a part of it). */
fun RecyclerView.tapRow(which: (View) -> View?) {
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        settleUntil { findViewHolderForAdapterPosition(position) != null }
        which(findViewHolderForAdapterPosition(position)!!.itemView)?.let { return it.tap() }
    }
    throw AssertionError("no such row in the list")
}

/** A row that shows [text], tapped there. */
fun showing(text: String): (View) -> View? = { it.shownText(text) }

/** A payment row by its shown name. */
fun paymentNamed(name: String): (View) -> View? = { it.findViewById<TextView>(R.id.paymentTypeTextView).takeIf { it.text.toString() == name } }

/** Taps the step's button that goes on. */
fun CheckoutActivity.next() = step(R.id.nextApplicationMaterialButton).tap()

/** Types [name] (and [phone], where given) on the contacts step and goes on. */
fun CheckoutActivity.contacts(name: String = "Taras", phone: String? = null) {
    reach(R.id.contactInformationFragment)
    (step(R.id.userNameTitledEditText) as TitledEditText).setText(name)
    phone?.let { (step(R.id.userPhoneTitledEditText) as TitledEditText).setText(it) }
    next()
}

/** Contacts, the first city, the [delivery] method (pick-up at a store by default) and its first point, and on. */
fun CheckoutActivity.deliverySteps(delivery: String = "Pick-up at a store") {
    contacts()
    reach(R.id.citiesListFragment)
    pick(R.id.availableCitiesRecyclerView); next()
    reach(R.id.deliveryMethodFragment)
    pick(R.id.deliveryMethodsRecyclerView, showing(delivery)); next()
    reach(R.id.listPickupPointFragment)
    pick(R.id.deliveryMethodsRecyclerView); next()
}

/** The [deliverySteps], up to the payment step. */
fun CheckoutActivity.toPaymentStep(delivery: String = "Pick-up at a store") {
    deliverySteps(delivery)
    reach(R.id.paymentMethodFragment)
}

/** On to the order summary, paying by [payment]. */
fun CheckoutActivity.toOrderSummary(payment: String = "Cash or card on receipt", delivery: String = "Pick-up at a store") {
    toPaymentStep(delivery)
    pick(R.id.paymentMethodsRecyclerView, paymentNamed(payment)); next()
    reach(R.id.orderRegistrationFragment)
}

/** Places the order from its summary; the order the shop took. */
fun CheckoutActivity.placeOrder(): MeOrder {
    step(R.id.createOrderDoubleTextButton).tap()
    reach(R.id.orderReadyFragment)
    return runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(CheckoutData.createdOrder!!.orderId).data!! }
}

/** The shown view under this one whose text is [text]. */
fun View.shownText(text: String): View? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).shownText(text)?.let { return it }
    return null
}
