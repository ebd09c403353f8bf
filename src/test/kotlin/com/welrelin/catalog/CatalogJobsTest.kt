/*
 * Walks the catalog tab from its top categories to a sub-category and on to its product list,
 * counting rows at each level. A second test tracks a product's price from its card and expects
 * the product in the account's price tracking list. Counts come from listed, which waits for a
 * list's adapter to hold rows before reading the count, so a list that is still loading is not
 * read as empty.
 */
package com.welrelin.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.product.openCard
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalog down to a product list, and price tracking. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The list [id] of the page shown now, once it has rows. */
    private fun listed(page: View, id: Int): Int {
        val list = page.findViewById<RecyclerView>(id)
        // The await result is not checked here; the count returned is what the adapter holds once
        // rows arrive or the wait ends.
        await { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    @Test
    fun catalogTabListsTheTopCategoriesASubCategoryItsChildrenAndAChildItsProducts() {
        val main = startApp()
        main.tapTab(R.id.nav_graph_catalog)
        assertEquals(4, listed(main.tabPage.requireView(), R.id.list)) // the stand-in's four top categories

        // The page that open returns is read for its categories list, here the one reached through
        // Smartphones.
        assertEquals(2, listed(main.open("Smartphones", "Android phones").requireView(), R.id.categoriesRecyclerView)) // Android and compact phones
        assertEquals(4, listed(main.open("Android phones").requireView(), R.id.productsRecyclerView)) // the four Android phones
    }

    @Test
    fun aPriceTrackedOnTheCardIsListedUnderPriceTracking() {
        // startSignedIn signs in with this phone before the card is opened, and the tracking list
        // is later read from the account row.
        val main = startSignedIn(backend, "0671112250")
        val track = main.openCard("Norda N5 128 GB Graphite").findViewById<View>(R.id.trackPriceAppCompatImageButton)
        track.tap()
        // The button's selected state is taken as the sign that tracking went through.
        await { track.isSelected }

        assertEquals(1, listed(main.openAccountRow(R.string.txt_nav_track_price_title).requireView(), R.id.trackingProducts))
    }
}
