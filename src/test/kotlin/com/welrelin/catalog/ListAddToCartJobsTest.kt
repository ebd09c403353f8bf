/*
 * Checks the buy button on product-list rows in two places: the promo page reached from the home
 * banner, and the search results. In each case the first row's button is tapped and the test waits
 * for the page to show the added-to-cart text. buyFirstRow does the tap, then runs an optional
 * step for whatever opens in between, such as the staff price sheet. It returns every text the
 * page shows once the bar appears. The staff test then opens the cart tab to find the corporate
 * price carried over.
 */
package com.welrelin.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.feature.search.SearchFragment
import com.welrelin.product.openPromoFromHomeBanner
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.composeFieldText
import com.welrelin.testing.pressComposeImeAction
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.testing.typeComposeText
import com.welrelin.testing.windows
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.search.searchResult.SearchResultFragment
import com.welrelin.util.extensions.currencyFormat
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the promo page and the search results: the list's buy button, then the "added" bar over the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws the search screen's icons into bitmaps
class ListAddToCartJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** Taps the buy button of the list's first row, then does [choose]; the texts the page shows once its bar says the product is in the cart. */
    private fun MainActivity.buyFirstRow(listId: Int, choose: () -> Unit = {}): List<String> {
        // page on the right is the MainActivity extension for the fragment shown now; the local
        // name shadows it for the rest of the function.
        val page = page.requireView()
        val list = page.findViewById<RecyclerView>(listId)
        // A view holder exists only once the row is laid out, so this waits for layout and not
        // just for data.
        assertTrue(await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addToCartImageTextButton).tap()
        choose()
        // This await's result is ignored; the caller's asserts on the returned texts fail if the
        // bar never appears.
        await { page.shownTexts().contains(getString(R.string.added_to_cart)) }
        return page.shownTexts()
    }

    @Test
    fun buyOnThePromoPageShowsTheAddedBar() {
        val main = startApp()
        main.openPromoFromHomeBanner()

        val shown = main.buyFirstRow(R.id.products)

        // The message lists the texts found, so a failure shows what the page did display.
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.added_to_cart), "Norda N5 128 GB Graphite")))
    }

    @Test
    fun staffPickTheCorporatePriceInTheListsPriceSheetAndTheCartTakesIt() {
        val main = startSignedIn(backend, "0500000001") // a staff phone of the stand-in's data
        main.openPromoFromHomeBanner()
        // Both prices go through the app's own price string and currency format, so they match the
        // shown text exactly; 15999 less 5% is 15199.05, shown as 15199.
        val price = main.getString(R.string.price, 15999.currencyFormat())
        val corporate = main.getString(R.string.price, 15199.currencyFormat()) // the stand-in's 5% off

        val shown = main.buyFirstRow(R.id.products) {
            // The price sheet opened by the tap is the newest window.
            val sheet = windows().last()
            assertTrue(sheet.shownTexts().toString(), sheet.shownTexts().containsAll(listOf(price, corporate)))
            sheet.findViewById<View>(R.id.chooseCorpPrice).tap()
        }

        assertTrue(shown.toString(), shown.contains(main.getString(R.string.added_to_cart)))
        main.tapTab(R.id.nav_graph_cart)
        // Containment rather than equality lets the corporate price sit inside a longer text in
        // the cart.
        assertTrue(await { main.tabPage.requireView().shownTexts().any { corporate in it } })
    }

    @Test
    fun buyInTheSearchResultsShowsTheAddedBar() {
        val main = startApp()
        // Tapping the home page's search field leads to SearchFragment, whose field is drawn by
        // Compose, so typing and the keyboard action go through the Compose helpers.
        main.page.requireView().findViewById<View>(R.id.searchLayout).tap()
        assertTrue(await { main.page is SearchFragment })
        val search = main.page.requireView()
        search.typeComposeText("Norda")
        // The keyboard action is pressed only after the field shows the whole query.
        assertTrue(await { search.composeFieldText() == "Norda" })
        search.pressComposeImeAction()
        assertTrue(await { main.page is SearchResultFragment })

        // The search results list has the id recyclerView rather than products.
        val shown = main.buyFirstRow(R.id.recyclerView)

        assertTrue(shown.toString(), shown.contains(main.getString(R.string.added_to_cart)))
    }
}
