package com.welrelin.catalog

import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** #6, J12: the sorting of a category's product list. */
@RunWith(RobolectricTestRunner::class)
class CatalogRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun choosingCheapestFirstReloadsTheListInThatOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_catalog
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(CatalogFragmentDirections.actionToCatalogProductsFragment(11))
        ShadowLooper.idleMainLooper()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val adapter = view.findViewById<RecyclerView>(R.id.productsRecyclerView).let { list ->
            assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
            list.adapter as ProductListAdapter
        }
        val prices = { adapter.products.map { it.prices.price } }
        val popular = prices()
        assertNotEquals(popular.sorted(), popular)

        view.findViewById<TextView>(R.id.sortCatalog).performClick()
        ShadowLooper.idleMainLooper()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView
        }
        val cheapest = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Cheapest first" }
        menu.performItemClick(null, cheapest, 0)

        assertTrue(await { prices() == popular.sorted() })
        assertEquals("Cheapest first", view.findViewById<TextView>(R.id.sortCatalog).text.toString())
    }
}
