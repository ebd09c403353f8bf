package com.welrelin.ui.screen.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.ui.screen.mainActivity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, promotions and video reviews: what each page shows from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** Whether the page shown now lists [expected] items in its list [id], once the stand-in answered. */
    private fun MainActivity.lists(id: Int, expected: Int) = await { tabPage.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount == expected }

    /** Taps the home page's "more" link [id]; the page it opens. */
    private fun more(id: Int): MainActivity = startApp().apply { tabPage.requireView().findViewById<View>(id).tap() }

    @Test
    fun homeShowsTheMainPagesVideosAndShares() {
        val main = startApp()
        assertTrue(main.lists(R.id.mainVideosRecyclerView, 3))
        assertTrue(main.lists(R.id.mainSharesRecyclerView, 3))
    }

    @Test
    fun videoReviewsListTheStandInsVideos() {
        assertTrue(more(R.id.moreVideos).lists(R.id.recyclerView, 3))
    }

    @Test
    fun promotionsListTheStandInsShares() {
        assertTrue(more(R.id.moreActions).lists(R.id.sharesListRecyclerView, 3))
    }
}
