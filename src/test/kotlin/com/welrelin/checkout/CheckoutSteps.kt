package com.welrelin.checkout

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.account.signIn
import com.welrelin.product.page
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checkout's steps as a user goes through them (the same path CheckoutJobsTest takes). */
internal fun startCheckout(): CheckoutActivity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get().shown()

internal fun CheckoutActivity.view(id: Int): View = current().requireView().findViewById(id)

/** Waits for the step's list and taps the row [which] picks (the first by default). */
internal fun CheckoutActivity.pick(listId: Int, which: (View) -> Boolean = { true }) {
    settleUntil { ((current().view?.findViewById<RecyclerView>(listId))?.adapter?.itemCount ?: 0) > 0 }
    (view(listId) as RecyclerView).tapRow(which)
    settleUntil { true }
}

/** Scrolls this list a row at a time, as a user looks for one, and taps the first row [which] picks. */
internal fun RecyclerView.tapRow(which: (View) -> Boolean) {
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        settleUntil { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        if (which(row)) {
            row.performClick()
            return
        }
    }
    throw AssertionError("no such row in the list")
}

/** A row that shows [text]. */
internal fun showing(text: String): (View) -> Boolean = { it.shownText(text) != null }

internal fun CheckoutActivity.next() = view(R.id.nextApplicationMaterialButton).performClick()

/** Contacts, city, the [delivery] method (pick-up at a store by default) and its first point: up to the payment step. */
internal fun CheckoutActivity.toPaymentStep(delivery: String = "Pick-up at a store") {
    reach(R.id.contactInformationFragment)
    (view(R.id.userNameTitledEditText) as TitledEditText).setText("Taras")
    (view(R.id.userPhoneTitledEditText) as TitledEditText).setText("0671234567")
    next()
    reach(R.id.citiesListFragment)
    pick(R.id.availableCitiesRecyclerView); next()
    reach(R.id.deliveryMethodFragment)
    pick(R.id.deliveryMethodsRecyclerView, showing(delivery)); next()
    reach(R.id.listPickupPointFragment)
    pick(R.id.deliveryMethodsRecyclerView); next()
    reach(R.id.paymentMethodFragment)
}

/** A payment row by its shown name. */
internal fun paymentNamed(name: String): (View) -> Boolean = { it.findViewById<TextView>(R.id.paymentTypeTextView).text.toString() == name }

/**
 * A signed-in user's way into the checkout: each product's link (its slug) opens the app at its
 * card, whose buy button puts it in the cart; the last card's button, now "to cart", opens the
 * cart, whose checkout button asks for the checkout. Starting the activity asked for is the host's part.
 */
internal fun checkoutFromTheCart(backend: StubBackendRule, vararg slugs: String): CheckoutActivity {
    signIn(backend)
    lateinit var main: MainActivity
    for (slug in slugs) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/$slug")).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().shown()
        await { main.page.view?.findViewById<TextView>(R.id.productNameTextView)?.text?.isNotEmpty() == true }
        val buy = main.page.requireView().findViewById<DoubleTextButton>(R.id.createOrderBtn)
        buy.performClick()
        await { buy.title == main.getString(R.string.bottom_sheet_to_cart) }
    }
    main.page.requireView().findViewById<View>(R.id.createOrderBtn).performClick()
    await { main.page.view?.findViewById<View>(R.id.checkoutBtn)?.isShown == true }
    main.page.requireView().findViewById<View>(R.id.checkoutBtn).performClick()
    return Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get().shown()
}
