/*
 * Drives the product card's two order paths under Robolectric and then reads the backend's record
 * of each order through the MyCitrusApi held in Koin. The pre-order test parses the order number
 * from the sheet's text, and the one-click test takes it from orderInOneClick. Both then compare
 * the product ids of that order. The guest test checks the refusals instead: one click sends the
 * guest to sign in, and a pre-order ends in a toast rather than a sheet.
 */
package com.welrelin.product

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.fastbuy.FastBuyBottomSheetDialogFragment
import com.welrelin.ui.screen.preorder.PreorderBottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Pre-order from the product card, and one-click purchase from the card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the orders list draws with Compose
class ProductOrdersTest {

    /**
     * ordered reads MyCitrusApi from Koin's GlobalContext, which throws if no Koin application is
     * running when it is called.
     */
    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Fetches the order with the given id and blocks the test thread until the suspend call
     * returns; with !!, an answer without data fails the test with a NullPointerException rather
     * than an assertion.
     */
    private fun ordered(orderId: Int) =
        runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(orderId).data!! }

    @Test
    fun preorderButtonPlacesThePreorderAndItsSheetShowsTheNumber() {
        val main = startSignedIn(backend, "0671112210")
        main.openCard("Kivo K12 Lite 128 GB Green").findViewById<View>(R.id.createOrderBtn).tap() // pre-order

        val sheet = main.page.childFragmentManager
        // The fragment can be found under its tag before its dialog exists, so the wait lasts
        // until the dialog is showing; requireView on the next line would throw while the fragment
        // has no view.
        await { (sheet.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as? DialogFragment)?.dialog?.isShowing == true }
        val view = (sheet.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG) as DialogFragment).requireView()
        await { view.findViewById<TextView>(R.id.title).text.toString() == "Pre-order" } // the stand-in's popup text
        // The number is shown after a numero sign, U+2116. Removing it leaves the digits, so the
        // text №42 gives 42; any other prefix or separator makes toInt throw.
        val number = view.findViewById<TextView>(R.id.orderNumberTextView).text.toString().removePrefix("\u2116").toInt()
        // List equality needs exactly one product with id 105 in that order; an extra or a missing
        // product fails.
        assertEquals(listOf(105), ordered(number).products.map { it.id })
    }

    @Test
    fun oneClickPurchasePlacesTheOrderAndItsSheetOpensTheOrders() {
        val main = startSignedIn(backend, "0671112211")
        // orderInOneClick returns the number of the order it placed, which is read back here like
        // the pre-order above.
        val number = main.orderInOneClick("Norda N5 128 GB Graphite")
        assertEquals(listOf(101), ordered(number).products.map { it.id })

        // The sheet is cast directly, with no safe cast, so a missing sheet fails here rather than
        // at the tap.
        val sheet = (main.page.childFragmentManager.findFragmentByTag(FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG) as DialogFragment).requireView()
        sheet.findViewById<View>(R.id.showOrderButton).tap()
        // As the asserted awaits elsewhere show, await returns the condition's value instead of
        // failing, so the assertion after it is what reports a wrong destination.
        await { main.host.navController.currentDestination?.id == R.id.ordersListFragment }
        assertEquals(R.id.ordersListFragment, main.host.navController.currentDestination?.id)
    }

    @Test
    fun aGuestIsAskedToSignInForOneClickAndTheirPreorderIsRefusedForWantOfAPhone() {
        val main = startApp()
        main.started(AuthorizationActivity::class.java) // the first start asks to sign in; a guest does not
        main.openCard("Norda N5 128 GB Graphite").findViewById<View>(R.id.buyOneClickMaterialButton).tap()
        // The same check after the one-click tap shows the guest was sent to sign in again instead
        // of ordering.
        main.started(AuthorizationActivity::class.java)
        main.page.requireView().findViewById<View>(R.id.backAppCompatImageButton).tap()

        main.openListed("Kivo K12 Lite 128 GB Green").findViewById<View>(R.id.createOrderBtn).tap()
        // The refusal is only a toast, so the wait makes sure one exists before its text is
        // compared.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter a phone number", ShadowToast.getTextOfLatestToast()) // the stand-in's reason
        // No pre-order sheet may be attached under its tag, which shows the refusal came before
        // any sheet was added.
        assertNull(main.page.childFragmentManager.findFragmentByTag(PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG))
    }
}
