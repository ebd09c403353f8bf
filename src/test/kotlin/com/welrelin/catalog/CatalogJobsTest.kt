package com.welrelin.catalog

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.trackPrice.repository.TrackPriceRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J10-J12 catalog, J24 buy from a list (the favourites list), J26 compare, J27 price tracking, J30 wish-lists. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return main
    }

    private fun MainActivity.tab(graph: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = graph
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    /** Lets the network calls end and their results reach the main thread, until [done]. */
    private fun MainActivity.list(id: Int): RecyclerView =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    @Test
    fun catalogTabShowsTheTopCategoriesTheHomePageLoaded() {
        val main = main()
        main.tab(R.id.nav_graph_catalog)
        val list = main.list(R.id.list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount) // the stand-in's four top categories
    }

    @Test
    fun subCategoryPageShowsItsChildrenAndASubCategoryItsProducts() {
        val main = main()
        val host = main.tab(R.id.nav_graph_catalog)
        host.navController.navigate(CatalogFragmentDirections.actionCatalogFragmentToCategories(1, "Smartphones"))
        ShadowLooper.idleMainLooper()
        val children = main.list(R.id.categoriesRecyclerView)
        await { (children.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, children.adapter!!.itemCount) // Smartphones: Android and compact phones

        host.navController.navigate(CatalogFragmentDirections.actionToCatalogProductsFragment(11))
        ShadowLooper.idleMainLooper()
        val products = main.list(R.id.productsRecyclerView)
        await { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, products.adapter!!.itemCount) // the four Android phones
    }

    @Test
    fun buyButtonInAListPutsTheProductInTheCart() {
        val main = main()
        runBlocking { GlobalContext.get().get<CitrusApi>().addProductToFavorites(101) }
        main.tab(R.id.nav_graph_account).navController.navigate(R.id.favoritesFragment)
        ShadowLooper.idleMainLooper()
        val list = main.list(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        ShadowLooper.idleMainLooper() // its screen lays the list out
        list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.addToCartImageTextButton).performClick()
        await { ServiceStorage.currentCartId != 0 && CartStorage.basketCount > 0 }
        val cart = runBlocking { GlobalContext.get().get<MyCitrusApi>().getCart(ServiceStorage.currentCartId).data!! }
        assertEquals(listOf(101), cart.products.map { it.productId })
    }

    @Test
    fun wishListsScreenShowsTheNamedLists() {
        val main = main()
        runBlocking { GlobalContext.get().get<CitrusApi>().createWishList("Birthday") }
        main.tab(R.id.nav_graph_account).navController.navigate(R.id.nav_graph_wishlist)
        ShadowLooper.idleMainLooper()
        val root = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView() as android.view.ViewGroup
        val list = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun compareListShowsTheCategoryOfAComparedProduct() {
        val main = main()
        runBlocking { GlobalContext.get().get<CitrusApi>().addProductToCompare(listOf(101)) }
        main.tab(R.id.nav_graph_account).navController.navigate(R.id.compareGraph)
        ShadowLooper.idleMainLooper()
        val list = main.list(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun trackPriceListShowsTheTrackedProducts() {
        val main = main()
        runBlocking { GlobalContext.get().get<TrackPriceRepository>().enablePriceTracking(101, 15999) }
        main.tab(R.id.nav_graph_account).navController.navigate(R.id.trackPriceFragment)
        ShadowLooper.idleMainLooper()
        val list = main.list(R.id.trackingProducts)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

}
