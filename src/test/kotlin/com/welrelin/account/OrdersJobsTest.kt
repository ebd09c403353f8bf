/*
 * Covers a signed-in user's order history. An order is placed with placeOrder, found in the
 * Compose list by its formatted number, and opened. One test cancels the order from its detail
 * page and checks through MyCitrusApi that the backend marks it canceled. The other test orders
 * two units and checks that the detail shows the quantity and the line total. NATIVE graphics mode
 * lets the Compose list draw, so its texts can be read.
 */
package com.welrelin.account

import android.view.View
import android.widget.TextView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Order history and order detail, for a signed-in user with one order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class OrdersJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun orderHistoryListsTheUsersOrderWhoseDetailCancelsIt() {
        val main = startSignedIn(backend, "0501112233")
        val order = placeOrder() // an order the shop holds for this user, placed on its site
        val history = main.openAccountRow(R.string.txt_nav_my_orders).requireView()
        // The row's text is this string resource formatted with the order id, so the test matches
        // exactly what the list draws.
        val number = main.getString(R.string.orderslist_order_number, order)
        assertTrue(await { number in history.composeTexts() })

        history.clickComposeText(number)
        assertTrue(await { main.tabPage.view?.findViewById<View>(R.id.cancelOrder)?.isShown == true })
        val cancel = main.tabPage.requireView().findViewById<View>(R.id.cancelOrder)
        cancel.tap()
        // The cancel button hiding is the page's sign that the cancel went through; the API call
        // below confirms it on the backend.
        assertTrue(await { !cancel.isShown })
        assertTrue(runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(order).data!!.isCanceled })
    }

    @Test
    fun anOrderRowOfTwoOfAProductShowsTheirTotalNotTwiceIt() {
        val main = startSignedIn(backend, "0501112233")
        val order = placeOrder(quantity = 2) // two Norda N5 at 15 999 each
        val history = main.openAccountRow(R.string.txt_nav_my_orders).requireView()
        val number = main.getString(R.string.orderslist_order_number, order)
        assertTrue(await { number in history.composeTexts() })

        history.clickComposeText(number)
        assertTrue(await { main.tabPage.view?.shownTexts()?.contains("×2") == true })
        // For quantity 2 the total is 2 × 15 999 = 31 998; multiplying that total by the quantity
        // again would give 63 996, which must not appear.
        assertEquals("31 998 ₴", main.tabPage.requireView().findViewById<TextView>(R.id.productPrice).text.toString())
    }
}
