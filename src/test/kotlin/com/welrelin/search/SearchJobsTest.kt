/*
 * Walks the search flow from the catalog tab. Tapping the search layout opens SearchFragment, a
 * typed query brings Compose suggestions, and a suggested query opens SearchResultFragment. Back
 * then returns to a search page, where an emptied field shows the history holding that query.
 * Compose content is typed into, read and clicked through the testing helpers on a view, and each
 * change of tab page is awaited before that page's view is used.
 */
package com.welrelin.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.feature.search.SearchFragment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeFieldText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.readable
import com.welrelin.testing.startApp
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.testing.typeComposeText
import com.welrelin.ui.screen.search.searchResult.SearchResultFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Search with suggestions and history, and the results it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws the search screen's icons into bitmaps
class SearchJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun suggestionsForAQueryOpenItsResultsAndStayInHistory() {
        val main = startApp()
        main.tapTab(R.id.nav_graph_catalog)
        main.tabPage.requireView().findViewById<View>(R.id.searchLayout).tap()
        // assertTrue around await fails the test if the page never becomes a SearchFragment;
        // requireView below needs the page to have its view.
        assertTrue(await { main.tabPage is SearchFragment })
        val search = main.tabPage.requireView()

        search.typeComposeText("Norda")
        assertTrue(await { "Norda N5 128 GB Graphite" in search.composeTexts() }) // a product among the suggestions
        // The string is the message JUnit reports if readable returns false.
        assertTrue("dark on dark", search.readable("Norda N5 128 GB Graphite"))
        // On failure the message lists every Compose text on screen, so a stray discount label can
        // be found.
        assertFalse(search.composeTexts().toString(), "-0%" in search.composeTexts()) // Norda N5 256 GB has no discount
        search.clickComposeText("Norda N5") // a suggested query
        assertTrue(await { main.tabPage is SearchResultFragment })
        val results = main.tabPage.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(await { (results.adapter?.itemCount ?: 0) > 0 })

        // Back goes through the activity's OnBackPressedDispatcher, so registered callbacks and
        // the back stack handle it as they would the key.
        main.onBackPressedDispatcher.onBackPressed() // the system's back key
        assertTrue(await { main.tabPage is SearchFragment && main.tabPage.view?.composeFieldText() != null })
        // The page after back is taken fresh, because the view held before the results opened may
        // no longer be on screen.
        val again = main.tabPage.requireView()
        again.typeComposeText("") // the field emptied, the history shows
        // The history title is compared in upper case, and both it and the earlier query must be
        // shown.
        val title = main.getString(R.string.search_history_title).uppercase()
        assertTrue(await { again.composeTexts().let { title in it && "Norda N5" in it } })
    }
}
