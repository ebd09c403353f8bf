/*
 * Opens the Android phones list and records the prices in the order the adapter first holds them.
 * It then chooses Cheapest first from the sort menu and expects the adapter's prices to become
 * that same list sorted ascending. The sort label must also read the chosen option. Comparing
 * against the first order, sorted, keeps the check tied to the same products.
 */
package com.welrelin.catalog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.startApp
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.testing.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sorting of a category's product list. */
@RunWith(RobolectricTestRunner::class)
class CatalogRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun choosingCheapestFirstReloadsTheListInThatOrder() {
        val main = startApp()
        main.tapTab(R.id.nav_graph_catalog)
        main.open("Smartphones", "Android phones")
        val view = main.open("Android phones").requireView()
        val adapter = view.findViewById<RecyclerView>(R.id.productsRecyclerView).let { list ->
            assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
            list.adapter as ProductListAdapter
        }
        // A lambda, so each call reads the adapter's products afresh after the list reloads.
        val prices = { adapter.products.map { it.prices.price } }
        val popular = prices()
        // If the first order were already ascending, the later check could pass with no reload at
        // all, so this keeps that check meaningful.
        assertNotEquals(popular.sorted(), popular)

        view.findViewById<TextView>(R.id.sortCatalog).tap()
        // The sort menu opens in its own window, and windows().last() takes the newest one.
        windows().last().tap("Cheapest first") // the sort menu

        assertTrue(await { prices() == popular.sorted() })
        assertEquals("Cheapest first", view.findViewById<TextView>(R.id.sortCatalog).text.toString())
    }
}
