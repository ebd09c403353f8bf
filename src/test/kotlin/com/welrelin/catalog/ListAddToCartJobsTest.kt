package com.welrelin.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.account.withText
import com.welrelin.product.await
import com.welrelin.product.forgetCart
import com.welrelin.product.mainScreen
import com.welrelin.product.openPromoFromHomeBanner
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.composeFieldText
import com.welrelin.testing.pressComposeImeAction
import com.welrelin.testing.typeComposeText
import com.welrelin.feature.search.SearchFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.search.searchResult.SearchResultFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J24 from the promo page and the search results: the list's buy button, then the "added" bar over the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws the search screen's icons into bitmaps
class ListAddToCartJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** Taps the buy button of the list's first row; the page's view once its bar says the product is in the cart. */
    private fun MainActivity.buyFirstRow(listId: Int): View {
        val page = page.requireView()
        val list = page.findViewById<RecyclerView>(listId)
        assertTrue(await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addToCartImageTextButton).performClick()
        await { page.withText(getString(R.string.added_to_cart)) != null }
        return page
    }

    @Test
    fun buyOnThePromoPageShowsTheAddedBar() {
        forgetCart()
        val main = mainScreen()
        main.openPromoFromHomeBanner()

        val page = main.buyFirstRow(R.id.products)

        assertTrue(page.withText(main.getString(R.string.added_to_cart))!!.isShown)
        assertTrue(page.withText("Norda N5 128 GB Graphite")!!.isShown)
    }

    @Test
    fun buyInTheSearchResultsShowsTheAddedBar() {
        forgetCart()
        val main = mainScreen()
        main.page.requireView().findViewById<View>(R.id.searchLayout).performClick()
        assertTrue(await { main.page is SearchFragment })
        val search = main.page.requireView()
        search.typeComposeText("Norda")
        assertTrue(await { search.composeFieldText() == "Norda" })
        search.pressComposeImeAction()
        assertTrue(await { main.page is SearchResultFragment })

        val page = main.buyFirstRow(R.id.recyclerView)

        assertTrue(page.withText(main.getString(R.string.added_to_cart))!!.isShown)
    }
}
