package com.welrelin.search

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
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** J13 search with suggestions and history, J14 the results it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun suggestionsForAQueryOpenItsResultsAndStayInHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_catalog
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.action_catalogFragment_to_searchFragment)
        ShadowLooper.idleMainLooper()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment

        search.viewModel.onNewQuery("Norda")
        assertTrue(await { search.viewModel.state.value.productSuggestions.isNotEmpty() })

        search.viewModel.onSuggestedQueryClicked("<b>Norda</b>")
        assertTrue(await { host.navController.currentDestination?.id == R.id.searchResultFragment })
        assertEquals(listOf("Norda"), search.viewModel.state.value.searchHistory)

        val results = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(await { (results.adapter?.itemCount ?: 0) > 0 })
    }
}
