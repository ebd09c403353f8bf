/*
 * Starts the main screen against the stub backend and waits for the home page's video list to
 * fill. It then checks that the tutorial bottom sheet is hidden, that every shown view with a
 * click listener has a width and a height, and that the "more videos" link at the page's end still
 * navigates. AppRule and StubBackendRule give each test a fresh install and freshly reset backend
 * data.
 */
package com.welrelin.ui.screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrelin.R
import com.welrelin.product.host
import com.welrelin.product.mainScreen
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The layouts let a user reach what the code shows: no tutorial over the tabs, no tap target of 0 px. */
@RunWith(RobolectricTestRunner::class)
class LayoutRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun afterStartTheTutorialIsHiddenAndTheHomePagesTappableViewsHaveASize() {
        val main = mainScreen()
        val page = main.page.requireView()
        // Waiting for the video list means the page has its content, so the sizes checked below
        // are those of the laid-out page and not of an empty one.
        assertTrue(await { (page.findViewById<RecyclerView>(R.id.mainVideosRecyclerView).adapter?.itemCount ?: 0) > 0 })

        val sheet = main.findViewById<View>(R.id.bottomSheet)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)
        // A view with a click listener but a width or height of 0 cannot be touched, so it counts
        // as a fault even when it is shown.
        val noSize = page.tappable().filter { it.width == 0 || it.height == 0 }
        assertTrue("no size: $noSize", noSize.isEmpty())

        main.findViewById<View>(R.id.moreVideos).tap() // at the page's end, below the products and news
        assertEquals(R.id.gadgetariumFragment, main.host.navController.currentDestination?.id)
    }

    /**
     * A depth-first walk. A hidden view cuts off its whole subtree, so zero-size views inside a
     * gone container are not reported.
     */
    private fun View.tappable(): List<View> = if (!isShown) emptyList() else
        (if (hasOnClickListeners()) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tappable() } } ?: emptyList())
}
