package com.welrelin.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.network.CitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.favorites.FavoritesFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/** J25 favourites: the heart in a product list, the list from the account menu, and a guest asked to sign in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private fun MainActivity.host() = supportFragmentManager.primaryNavigationFragment as NavHostFragment

    private fun MainActivity.tab(graph: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = graph
        ShadowLooper.idleMainLooper()
        return host()
    }

    private fun MainActivity.current() = host().childFragmentManager.primaryNavigationFragment!!

    /** [list] laid out, once its adapter has rows. */
    private fun rows(list: RecyclerView): RecyclerView {
        assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
        ShadowLooper.idleMainLooper() // its screen lays the list out
        return list
    }

    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    private fun favorites() = runBlocking { GlobalContext.get().get<CitrusApi>().getFavoritesList("mobile").data!!.map { it.id } }

    @Test
    fun heartInACategoryListAddsTheProductAndTheAccountMenuListsIt() {
        signIn(backend)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.tab(R.id.nav_graph_catalog).navController
            .navigate(CatalogFragmentDirections.actionToCatalogProductsFragment(11))
        ShadowLooper.idleMainLooper()
        val products = rows(main.current().requireView().findViewById(R.id.productsRecyclerView))
        val first = (products.adapter as ProductListAdapter).products[0].id
        products.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.isFavoriteCheckBox).performClick()
        assertTrue(await { favorites() == listOf(first) })

        main.tab(R.id.nav_graph_account)
        val menu = main.current().requireView()
        assertTrue(await { menu.withText(main.getString(R.string.txt_nav_favorites)) != null })
        var row: View = menu.withText(main.getString(R.string.txt_nav_favorites))!!
        while (!row.hasOnClickListeners()) row = row.parent as View // the menu row takes the tap
        row.performClick()
        ShadowLooper.idleMainLooper()
        val favorites = main.current() as FavoritesFragment
        val list = rows(favorites.requireView().findViewById(R.id.recyclerView))
        assertEquals(listOf(first), (list.adapter as ProductListAdapter).products.map { it.id })
    }

    @Test
    fun aGuestsHeartOnACategoryPageAsksForSignInAndSendsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.tab(R.id.nav_graph_catalog).navController
            .navigate(CatalogFragmentDirections.actionCatalogFragmentToCategories(1, "Smartphones"))
        ShadowLooper.idleMainLooper()
        val rubric = rows(main.current().requireView().findViewById(R.id.rubricsRecyclerView)).getChildAt(0)
        val products = rows(rubric.findViewById(R.id.productsRV))
        val log = File("target/stub-backend/requests.log")
        val before = log.readLines().size
        products.getChildAt(0).findViewById<View>(R.id.isFavoriteCheckBox).performClick()
        ShadowLooper.idleMainLooper()

        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthorizationActivity::class.java.name, asked.intent.component!!.className)
        assertTrue(log.readLines().drop(before).none { "favorites" in it })
        assertEquals(emptyList<Int>(), favorites())
    }
}
