package com.welrelin.ui.screen.content

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.main.MainFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J09 home, J16 promotions and J18 video reviews: what each page shows from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private lateinit var main: MainActivity

    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun go(direction: NavDirections) {
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(direction)
        ShadowLooper.idleMainLooper()
    }

    /** The item count of the list [id] on the page now shown, once the stand-in's answer arrived. */
    private fun shownCount(id: Int, expected: Int): Int {
        var count = -1
        for (step in 1..100) {
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            val page: View = host.childFragmentManager.primaryNavigationFragment?.view ?: continue
            count = page.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: continue
            if (count == expected) break
        }
        return count
    }

    @Test
    fun homeShowsTheMainPagesVideosAndShares() {
        start()

        assertEquals(3, shownCount(R.id.mainVideosRecyclerView, 3))
        assertEquals(3, shownCount(R.id.mainSharesRecyclerView, 3))
    }

    @Test
    fun videoReviewsListTheStandInsVideos() {
        start()
        go(NavGraphMainDirections.actionToGadgetarium())

        assertEquals(3, shownCount(R.id.recyclerView, 3))
    }

    @Test
    fun promotionsListTheStandInsShares() {
        start()
        go(MainFragmentDirections.actionToShares())

        var count = -1
        for (step in 1..100) {
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            count = main.findViewById<RecyclerView>(R.id.sharesListRecyclerView)?.adapter?.itemCount ?: continue
            if (count == 3) break
        }
        assertEquals(3, count)
    }
}
