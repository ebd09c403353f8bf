package com.welrelin.product

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.account.signIn
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.fastbuy.FastBuyBottomSheetDialogFragment
import com.welrelin.ui.screen.preorder.PreorderBottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J28 pre-order from the product card and from a list, J29 one-click purchase from the card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the orders list draws with Compose
class ProductOrdersTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Before
    fun noCartYet() = forgetCart()

    private fun ordered(orderId: Int) =
        runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(orderId).data!! }

    @Test
    fun preorderButtonPlacesThePreorderAndItsSheetShowsTheNumber() {
        val main = mainScreen()
        signIn(backend)
        val card = main.openCard(105) // Kivo K12 Lite: pre-order
        card.findViewById<View>(R.id.createOrderBtn).performClick()

        val sheet = main.page.childFragmentManager
        await { (sheet.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val view = (sheet.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as DialogFragment).requireView()
        await { view.findViewById<TextView>(R.id.title).text.toString() == "Pre-order" } // the stand-in's popup text
        val number = view.findViewById<TextView>(R.id.orderNumberTextView).text.toString().removePrefix("\u2116").toInt()
        assertEquals(listOf(105), ordered(number).products.map { it.id })
    }

    @Test
    fun preorderFromACategoryListShowsItsSheet() {
        val main = mainScreen()
        signIn(backend)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_catalog
        ShadowLooper.idleMainLooper()
        main.host.navController.navigate(CatalogFragmentDirections.actionToCatalogProductsFragment(11)) // Android phones
        ShadowLooper.idleMainLooper()
        val list = main.page.requireView().findViewById<RecyclerView>(R.id.productsRecyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        val lite = (0 until list.adapter!!.itemCount).first { list.scrollToPosition(it); row(list, it).findViewById<TextView>(R.id.productNameTextView).text.toString() == "Kivo K12 Lite 128 GB Green" }
        row(list, lite).findViewById<View>(R.id.addToCartImageTextButton).performClick()

        val sheets = main.page.childFragmentManager
        await { (sheets.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val number = (sheets.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as DialogFragment).requireView()
            .findViewById<TextView>(R.id.orderNumberTextView).text.toString().removePrefix("\u2116").toInt()
        assertEquals(listOf(105), ordered(number).products.map { it.id })
    }

    @Test
    fun oneClickPurchasePlacesTheOrderAndItsSheetOpensTheOrders() {
        val main = mainScreen()
        signIn(backend)
        main.openCard(101).findViewById<View>(R.id.buyOneClickMaterialButton).performClick()

        val sheets = main.page.childFragmentManager
        await { (sheets.findFragmentByTag(FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val sheet = (sheets.findFragmentByTag(FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG) as DialogFragment).requireView()
        sheet.findViewById<View>(R.id.yesMaterialButton).performClick()
        val number = sheet.findViewById<TextView>(R.id.orderNumberTextView)
        await { number.text.startsWith("\u2116") }
        assertEquals(listOf(101), ordered(number.text.toString().drop(1).toInt()).products.map { it.id })

        sheet.findViewById<View>(R.id.showOrderButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ordersListFragment, main.host.navController.currentDestination?.id)
    }

    @Test
    fun aGuestIsAskedToSignInForOneClickAndTheirPreorderIsRefusedForWantOfAPhone() {
        val main = mainScreen()
        UserCredentialsStorage.clear() // signed out, as a guest
        main.openCard(101).findViewById<View>(R.id.buyOneClickMaterialButton).performClick()
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.host.navController.popBackStack()
        ShadowLooper.idleMainLooper()

        main.openCard(105).findViewById<View>(R.id.createOrderBtn).performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter a phone number", ShadowToast.getTextOfLatestToast()) // the stand-in's reason
        assertNull(main.page.childFragmentManager.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG))
    }
}
