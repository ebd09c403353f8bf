package com.welrelin.search

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.feature.search.SearchFragment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** #7: a search that finds nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyScreenNotAnError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_catalog
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.action_catalogFragment_to_searchFragment)
        ShadowLooper.idleMainLooper()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val log = File("target/stub-backend/requests.log")
        val before = log.readLines().size

        search.viewModel.onNewQuery("qwzx")
        search.viewModel.onSuggestedQueryClicked("qwzx") // the keyboard's search key
        assertTrue(await { host.navController.currentDestination?.id == R.id.searchResultFragment })
        val results = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(await { log.readLines().drop(before).any { "multisearch-mob -> 200" in it } })
        assertTrue(await { results.findViewById<View>(R.id.emptyScreen).isShown })
        assertEquals(0, results.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertFalse(results.findViewById<View>(R.id.error).isShown)
    }
}
