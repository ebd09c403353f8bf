package com.welrelin.cart

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.testing.tap
import com.welrelin.ui.screen.cart.CartFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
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
import org.robolectric.shadows.ShadowDialog

/** J31: the cart tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val api get() = GlobalContext.get().get<MyCitrusApi>()

    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cartListsItsProductsChangesTheQuantityAndRemovesOne() {
        runBlocking {
            val cart = api.createCart().data!!
            ServiceStorage.currentCartId = cart.id
            api.addToCart(cart.id, 101)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_cart
        settle()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val list = cart.requireView().findViewById<RecyclerView>(R.id.cartList)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // the cart's first visit shows its tutorial sheet over the tabs; the user closes it
        main.findViewById<View>(R.id.closeCartTutorialBtn).tap()
        settle()

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.increaseQuantity).tap()
        settle { runBlocking { api.getCart(ServiceStorage.currentCartId).data!!.products[0].quantity } == 2 }
        assertEquals(2, runBlocking { api.getCart(ServiceStorage.currentCartId).data!!.products[0].quantity })

        settle { list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true } // the row shown again with the new quantity
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).tap()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
        settle { runBlocking { api.getCart(ServiceStorage.currentCartId).data!!.products.isEmpty() } }
        assertTrue(runBlocking { api.getCart(ServiceStorage.currentCartId).data!!.products.isEmpty() })
        settle()
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.emptyScreen).visibility)
    }
}
