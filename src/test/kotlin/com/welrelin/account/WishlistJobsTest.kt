package com.welrelin.account

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapInWindows
import com.welrelin.testing.tapTab
import com.welrelin.testing.typeComposeText
import com.welrelin.testing.windows
import com.welrelin.ui.screen.compare.detail.CompareDetailFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.product.ProductFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Wish lists (the product added from the comparison): a list named from the account menu gets a product from its card, shows it, loses it and is deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose (the search) draws into real bitmaps
class WishlistJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The lists the stand-in holds for the user: title to product ids. */
    private fun standInLists() = runBlocking {
        GlobalContext.get().get<CitrusApi>().getWishLists("mobile").data!!.associate { it.title to it.products!!.map { p -> p.id } }
    }

    private fun shows(text: String) = await { windows().any { text in it.shownTexts() } }

    /** Taps [view] of the page shown now, once it is there. */
    private fun MainActivity.tapOnPage(view: Int) {
        await { tabPage.view?.findViewById<View>(view)?.isShown == true }
        tabPage.requireView().findViewById<View>(view).tap()
    }

    /** The back key, once the page shown now has its view; then the page it goes back to. */
    private fun MainActivity.back() {
        val from = tabPage
        await { from.view != null }
        onBackPressed()
        await { tabPage !== from && tabPage.view?.shownTexts()?.isNotEmpty() == true }
    }

    @Test
    fun aNamedListGetsAProductFromItsCardShowsItLosesItAndIsDeleted() {
        val main = startSignedIn(backend, "0501112233")
        val name = "Norda N5 128 GB Graphite" // product 101, an Android phone

        main.tapTab(R.id.nav_graph_account)
        tapInWindows(main.getString(R.string.account_wish_lists))
        await { main.tabPage.view?.findViewById<View>(R.id.nameEditText) != null }
        main.tabPage.requireView().findViewById<EditText>(R.id.nameEditText).setText("Birthday")
        tapInWindows(main.getString(R.string.wishlist_create))
        assertTrue(await { standInLists() == mapOf("Birthday" to emptyList<Int>()) })

        // The card, found by search, puts the product in the comparison; its card there has the
        // menu with "Add to wish list", which lists the user's lists to tick.
        main.tapTab(R.id.nav_graph_catalog)
        main.tapOnPage(R.id.searchLayout)
        await { main.tabPage.view?.composeTexts()?.isNotEmpty() == true }
        main.tabPage.requireView().typeComposeText("Norda")
        assertTrue(await { name in main.tabPage.requireView().composeTexts() })
        main.tabPage.requireView().clickComposeText(name)
        assertTrue(await { (main.tabPage as? ProductFragment)?.view?.findViewById<TextView>(R.id.productNameTextView)?.text == name })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the card's buttons take one tap a second
        main.tapOnPage(R.id.compareAppCompatImageButton)
        main.tapTab(R.id.nav_graph_account) // back on the wish lists, where this tab was left
        main.back()
        tapInWindows(main.getString(R.string.txt_nav_compare))
        main.tapOnPage(R.id.rootLayout) // the phones' row
        main.tapOnPage(R.id.popupMain)
        tapInWindows(main.getString(R.string.menu_add_to_wishlist))
        tapInWindows("Birthday")
        tapInWindows(main.getString(R.string.done))
        assertTrue(await { standInLists() == mapOf("Birthday" to listOf(101)) })

        await { main.tabPage is CompareDetailFragment } // the wish lists close once saved
        // Opened again for the product, the list comes ticked, so saving keeps the product in it.
        main.tapOnPage(R.id.popupMain)
        tapInWindows(main.getString(R.string.menu_add_to_wishlist))
        shows("Birthday")
        tapInWindows(main.getString(R.string.done))
        await { main.tabPage is CompareDetailFragment }
        assertEquals(mapOf("Birthday" to listOf(101)), standInLists())
        main.back() // from the comparison to the account menu
        main.back()
        tapInWindows(main.getString(R.string.account_wish_lists))
        tapInWindows("Birthday")
        assertTrue(shows(main.getString(R.string.price, "15 999")))
        tapInWindows(name)
        assertTrue(await { main.tabPage is ProductFragment })
        main.back()
        tapInWindows(main.getString(R.string.delete_product))
        assertTrue(shows(main.getString(R.string.wishlist_no_products)))
        assertEquals(mapOf("Birthday" to emptyList<Int>()), standInLists())

        main.back()
        tapInWindows(main.getString(R.string.menu_delete))
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(shows(main.getString(R.string.wishlist_empty)))
        assertEquals(emptyMap<String?, List<Int?>>(), standInLists())
    }
}
