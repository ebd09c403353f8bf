/*
 * Drives the app under Robolectric against the stub backend and checks three ways of reaching a
 * page: a home category picked in two steps, a tapped home banner, and a product link handed in by
 * an Intent. Each test starts MainActivity and then polls with await, because pages fill in only
 * after the backend has answered.
 */
package com.welrelin.ui.screen.main

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.shown
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.ui.screen.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Home and its links as the stand-in makes them: the home page's categories, a home banner, a product page's link with a query. */
@RunWith(RobolectricTestRunner::class)
class HomeLinksJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aCategoryOnTheHomePageOpensItsSubCategories() {
        val main = startApp()
        assertTrue(main.open("Smartphones", "Android phones").requireView().shownTexts().contains("Compact phones"))
    }

    @Test
    fun theLaptopsBannerOpensTheLaptopsCategory() {
        val main = startApp()
        val banners = main.tabPage.requireView().findViewById<ViewPager2>(R.id.bannersPager)
        await { (banners.adapter?.itemCount ?: 0) == 3 }
        banners.currentItem = 2 // swiped to the third banner, "Laptops"
        // ViewPager2 keeps its pages in an inner RecyclerView, its only child, so the banner's
        // view holder is looked up there. That holder exists only once position 2 has been laid
        // out, hence the await before the tap.
        val pages = banners.getChildAt(0) as RecyclerView
        await { pages.findViewHolderForAdapterPosition(2)?.itemView?.all(ImageView::class.java)?.isNotEmpty() == true }
        pages.findViewHolderForAdapterPosition(2)!!.itemView.all(ImageView::class.java).first().tap()

        await { main.tabPage.view?.shownTexts()?.contains("Ultrabooks") == true }
        // The banner must also switch the bottom navigation to the catalogue tab, not just show
        // the category page.
        assertEquals(R.id.nav_graph_catalog, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertTrue(main.tabPage.requireView().shownTexts().containsAll(listOf("Ultrabooks", "Gaming laptops")))
    }

    @Test
    fun aProductPageLinkWithAQueryOpensTheCard() {
        // the system hands the app the link a user tapped in a mail
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/norda-n5-128-gb-graphite.html?utm_source=mail"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().shown()
        // A function rather than a value, so that each call reads the page shown at that moment,
        // which changes while the link is routed.
        fun name() = main.tabPage.view?.findViewById<TextView>(R.id.productNameTextView)?.text?.toString()
        // The await's result is dropped here; if the card never loads, the assertEquals below
        // fails and shows both names.
        await { name() == "Norda N5 128 GB Graphite" }
        assertEquals("Norda N5 128 GB Graphite", name())
    }
}
