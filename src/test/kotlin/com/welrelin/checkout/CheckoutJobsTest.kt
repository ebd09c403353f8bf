/*
 * Runs whole checkouts from the cart with the StubBackendRule backend. On delivery it places the
 * order and then taps a rating. On credit it picks a program and fills its form before the
 * delivery steps. A guest who taps credit must sign in before the credit step appears. Steps are
 * driven by the CheckoutSteps helpers, which wait on the checkout's navigation destination. The
 * rating check reads the request log the backend rule writes, counting only lines added after the
 * order.
 */
package com.welrelin.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.signIn
import com.welrelin.testing.started
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.windows
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Checkout from the cart against the backend stand-in, on delivery and on credit. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun deliveryCheckoutPlacesTheOrderAndSendsTheRating() {
        val checkout = openCheckout(backend)
        checkout.toOrderSummary()
        assertEquals(listOf(101), checkout.placeOrder().products.map { it.id })

        val log = File("target/stub-backend/requests.log")
        // Lines logged up to now are skipped, so only requests caused by the rating tap count.
        val before = log.readLines().size
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.emojiRecyclerView)
        // The emoji at position 4 is tapped; its holder exists only once the dialog's grid is laid
        // out.
        settleUntil { grid.findViewHolderForAdapterPosition(4) != null }
        grid.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        // settleUntil runs the main looper and sleeps so the answer can arrive; the assert below
        // repeats the check because settleUntil returns without failing when its rounds run out.
        settleUntil { log.readLines().drop(before).any { "forms/4946/answers -> 200" in it } }
        assertTrue(log.readLines().drop(before).any { "forms/4946/answers -> 200" in it })
    }

    @Test
    fun creditCheckoutChoosesAProgramFillsItsFormAndPlacesTheOrder() {
        val checkout = openCheckout(backend, button = R.id.creditBtn)
        checkout.reach(R.id.creditFragment)
        // The lambda makes tapRow tap the row's image view instead of the whole row.
        checkout.pick(R.id.creditRecyclerView) { it.findViewById(R.id.image) }; checkout.next() // the first program, tapped at its bank's logo
        checkout.reach(R.id.creditDetailFragment)
        // The form is built after the details load; two children are needed because the next lines
        // fill the first and the second.
        settleUntil { ((checkout.current().view?.findViewById<ViewGroup>(R.id.formHolderLinearLayout))?.childCount ?: 0) >= 2 }
        val form = checkout.step(R.id.formHolderLinearLayout) as ViewGroup
        form.getChildAt(0).findViewById<EditText>(R.id.field).setText("1234567890")
        // Tapping the second field opens a drop-down in its own window, where the income band is
        // picked by its text.
        form.getChildAt(1).findViewById<View>(R.id.field).tap() // the monthly income, from its drop-down
        windows().last().tap("Up to 10000")
        checkout.next()
        checkout.deliverySteps()
        checkout.reach(R.id.orderRegistrationFragment)
        assertEquals(listOf(101), checkout.placeOrder().products.map { it.id })
        // The program chosen earlier is still held in CheckoutData once the order is placed.
        assertNotNull(CheckoutData.creditProgram.name)
    }

    @Test
    fun aGuestWhoTapsCreditAndSignsInGetsTheCreditCheckout() {
        val main = cartOf(backend, null, norda)
        // Reading the first start's prompt here keeps it apart from the one the credit tap asks
        // for below.
        main.started(AuthorizationActivity::class.java) // the first start's own prompt, left unanswered
        main.tabPage.requireView().findViewById<View>(R.id.creditBtn).tap()
        main.signIn(main.started(AuthorizationActivity::class.java), backend, "0671112240")
        // Reaching the credit step shows that, after sign-in, the app went on to the checkout
        // chosen by the credit button.
        main.checkoutStarted().reach(R.id.creditFragment)
    }
}
