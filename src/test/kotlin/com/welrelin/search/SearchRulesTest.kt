/*
 * Searches for a query with no matches and checks that the result page shows its empty state
 * rather than its error. To tell an empty answer from a failed call, the test counts the backend
 * request log's lines before searching and then looks only at later lines for a multisearch-mob
 * call answered with 200. After that it checks that the empty screen shows, the list has no items
 * and the error view is hidden.
 */
package com.welrelin.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.feature.search.SearchFragment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.composeFieldText
import com.welrelin.testing.pressComposeImeAction
import com.welrelin.testing.startApp
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.testing.typeComposeText
import com.welrelin.ui.screen.search.searchResult.SearchResultFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A search that finds nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws the search screen's icons into bitmaps
class SearchRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyScreenNotAnError() {
        val main = startApp()
        main.tapTab(R.id.nav_graph_catalog)
        main.tabPage.requireView().findViewById<View>(R.id.searchLayout).tap()
        assertTrue(await { main.tabPage is SearchFragment })
        val search = main.tabPage.requireView()
        // The path is resolved against the test run's working directory; readLines throws if the
        // file does not exist.
        val log = File("target/stub-backend/requests.log")
        // Lines logged before the search are skipped by this count, so a 200 from an earlier call
        // cannot pass the check below.
        val before = log.readLines().size

        search.typeComposeText("qwzx")
        // The field is confirmed to hold the query before the IME action, so the search key sends
        // this text.
        assertTrue(await { search.composeFieldText() == "qwzx" })
        search.pressComposeImeAction() // the keyboard's search key
        assertTrue(await { main.tabPage is SearchResultFragment })
        val results = main.tabPage.requireView()
        // The search must have reached the backend and got a 200, so the empty screen below comes
        // from an empty answer, not a failed call.
        assertTrue(await { log.readLines().drop(before).any { "multisearch-mob -> 200" in it } })
        assertTrue(await { results.findViewById<View>(R.id.emptyScreen).isShown })
        // adapter!! fails the test if the list never received an adapter.
        assertEquals(0, results.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertFalse(results.findViewById<View>(R.id.error).isShown)
    }
}
