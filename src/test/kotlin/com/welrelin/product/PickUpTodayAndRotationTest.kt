/*
 * Two card checks under Robolectric with the stubbed backend. The first is that the pick-up-today
 * line lists stores when no city is chosen. The second is that the gallery's rotate toggle loads a
 * full set of rotation frames, judged from the stub backend's request log by counting only the
 * lines added after the test began.
 */
package com.welrelin.product

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.shown
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.screen.product.gallery.GalleryActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Norda N5 card for a user who has picked no city yet: its pick-up-today line and its 360° view. */
@RunWith(RobolectricTestRunner::class)
class PickUpTodayAndRotationTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theCardNamesTheStoresThatHaveItToday() {
        val main = startApp()
        // openCard's default arguments browse the smartphones catalog down to the android phones
        // list.
        val line = main.openCard("Norda N5 128 GB Graphite").findViewById<TextView>(R.id.selfTodayTextView)
        await { line.isShown && line.text.isNotEmpty() }
        // no city picked: the stores of every city, as the stores map shows them
        assertEquals(main.getString(R.string.today) + ": Store, 12 Khreshchatyk St, Store, 3 Peremohy Ave, Store, 5 Svobody Ave, " +
            "Store, 20 Derybasivska St, Store, 40 Yavornytskoho Ave", line.text.toString())
    }

    @Test
    fun theGalleryTurnsTheProductAroundItsFrames() {
        val log = File("target/stub-backend/requests.log")
        // Lines already in the shared log belong to earlier tests, and they are dropped below.
        val before = log.readLines().size
        val main = startApp()
        // Child 0 of a ViewPager2 is its inner RecyclerView, which holds the photo rows.
        val photos = main.openCard("Norda N5 128 GB Graphite").findViewById<ViewPager2>(R.id.galleryViewPager).getChildAt(0) as RecyclerView
        await { photos.findViewHolderForAdapterPosition(0) != null }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Android starts the gallery the card asked for.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, main.started(GalleryActivity::class.java)).setup().get().shown()
        val turn = gallery.findViewById<View>(R.id.secondMaterialButtonToggle)
        assertTrue(turn.isShown)

        turn.tap()
        await { gallery.page(R.id.fragmentContainerView).view?.findViewById<View>(R.id.gifImageView) != null }
        // Only frame requests that were answered with 200 count.
        fun frames() = log.readLines().drop(before).filter { Regex("/img/p101-360-\\d\\.png -> 200").containsMatchIn(it) }
        await { frames().size >= 8 }
        // distinct removes repeated requests for the same frame. Sorting as text works because
        // each frame number is one digit, so the frames come out as 1 through 8 in order.
        assertEquals((1..8).map { "/img/p101-360-$it.png" }, frames().map { Regex("/img/p101-360-\\d\\.png").find(it)!!.value }.distinct().sorted())
    }
}
