/*
 * Drives the cart tab through Robolectric with the StubBackendRule backend: a guest buys the Norda
 * phone, raises its quantity, then deletes it. After each tap the test waits until the shop's own
 * cart, read over MyCitrusApi, shows the change, and only then checks the screen. Each check is a
 * poll through await followed by a plain assert, so a slow answer only delays the test while a
 * wrong one fails it.
 */
package com.welrelin.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.checkout.cartOf
import com.welrelin.checkout.norda
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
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
import org.robolectric.shadows.ShadowDialog

/** The cart tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The cart the shop holds for the app's cart. */
    private fun shopCart() = runBlocking { GlobalContext.get().get<MyCitrusApi>().getCart(ServiceStorage.currentCartId).data!! }

    @Test
    fun cartListsItsProductsChangesTheQuantityAndRemovesOne() {
        // A null phone makes cartOf start the app as a guest; one Norda is bought on its card, so
        // the list is expected to hold a single row.
        val main = cartOf(backend, null, norda)
        val cart = main.tabPage.requireView()
        val list = cart.findViewById<RecyclerView>(R.id.cartList)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        // Row 0 is the only row; the quantity goes from 1 to 2, and the test reads it back from
        // the shop's cart rather than from the row's text.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.increaseQuantity).tap()
        await { shopCart().products[0].quantity == 2 }
        assertEquals(2, shopCart().products[0].quantity)

        // the row shown again with the new quantity, and its price of one piece beside it
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.subPricePanel)?.isShown == true }
        // The delete tap opens a confirmation dialog, and android.R.id.button1 is that dialog's
        // positive button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).tap()
        await { shopCart().products.isEmpty() }
        assertTrue(shopCart().products.isEmpty())
        // With no products left, the page shows its empty screen; isShown also needs every parent
        // to be visible, which is stricter than the visibility check below.
        await { cart.findViewById<View>(R.id.emptyScreen).isShown }
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.emptyScreen).visibility)
    }
}
