package com.welrelin.checkout

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.shown
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.ui.screen.checkout.CheckoutActivity
import org.robolectric.Robolectric

/** The checkout's steps as a user goes through them (the same path CheckoutJobsTest takes). */
internal fun startCheckout(): CheckoutActivity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get().shown()

internal fun CheckoutActivity.view(id: Int): View = current().requireView().findViewById(id)

internal fun laidOut(list: RecyclerView): RecyclerView {
    org.robolectric.shadows.ShadowLooper.idleMainLooper() // its screen lays the list out
    return list
}

/** Waits for the step's list and clicks the row [which] picks (the first by default). */
internal fun CheckoutActivity.pick(listId: Int, which: (View) -> Boolean = { true }) {
    settleUntil { ((current().view?.findViewById<RecyclerView>(listId))?.adapter?.itemCount ?: 0) > 0 }
    val list = laidOut(view(listId) as RecyclerView)
    (0 until list.childCount).map { list.getChildAt(it) }.first(which).performClick()
    settleUntil { true }
}

internal fun CheckoutActivity.next() = view(R.id.nextApplicationMaterialButton).performClick()

/** Contacts, city, the first delivery method (pick-up at a store) and its first point: up to the payment step. */
internal fun CheckoutActivity.toPaymentStep() {
    reach(R.id.contactInformationFragment)
    (view(R.id.userNameTitledEditText) as TitledEditText).setText("Taras")
    (view(R.id.userPhoneTitledEditText) as TitledEditText).setText("0671234567")
    next()
    reach(R.id.citiesListFragment)
    pick(R.id.availableCitiesRecyclerView); next()
    reach(R.id.deliveryMethodFragment)
    pick(R.id.deliveryMethodsRecyclerView); next()
    reach(R.id.listPickupPointFragment)
    pick(R.id.deliveryMethodsRecyclerView); next()
    reach(R.id.paymentMethodFragment)
}

/** A payment row by its shown name. */
internal fun paymentNamed(name: String): (View) -> Boolean = { it.findViewById<TextView>(R.id.paymentTypeTextView).text.toString() == name }
