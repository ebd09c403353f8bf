/*
 * Walks the product card under Robolectric against the stubbed backend. It reaches the card from a
 * home carousel and adds the product to the cart, opens the gallery at a tapped photo, and opens
 * the full specifications and queues a download. It also checks that an out-of-stock product is
 * refused. Navigation is checked through the main NavHostFragment's current destination, and the
 * cart through the API client taken from Koin rather than through the screen.
 */
package com.welrelin.product

import android.app.DownloadManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.screen.product.gallery.GalleryActivity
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
import org.robolectric.shadows.ShadowToast

/** The product card from a home carousel, its gallery, its specifications and downloads. */
@RunWith(RobolectricTestRunner::class)
class ProductCardTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun cardFromTheHomeCarouselShowsTheProductAndPutsItInTheCart() {
        val main = startApp()
        // The home page's list of rubrics, in which each row holds its own horizontal product
        // list.
        val rubrics = main.page.requireView().findViewById<RecyclerView>(R.id.mainProductsRecyclerView)
        await { (rubrics.adapter?.itemCount ?: 0) > 0 }
        val sale = row(rubrics, 0).findViewById<RecyclerView>(R.id.productsRV)
        row(sale, 0).tap() // the "Sale" rubric's first product: 101
        // Lets the navigation started by the tap run before the card is read.
        ShadowLooper.idleMainLooper()
        val card = main.page.requireView()
        val name = card.findViewById<TextView>(R.id.productNameTextView)
        await { name.text.isNotEmpty() }

        assertEquals(R.id.productFragment, main.host.navController.currentDestination?.id)
        assertEquals("Norda N5 128 GB Graphite", name.text.toString())
        // The price is shown grouped with a space and without a currency sign.
        assertEquals("15 999", card.findViewById<TextView>(R.id.priceTextView).text.toString())

        val buy = card.findViewById<DoubleTextButton>(R.id.createOrderBtn)
        buy.tap()
        // The button's title switches to the to-cart text, and the test waits for that before it
        // reads the cart.
        await { buy.title == main.getString(R.string.bottom_sheet_to_cart) }
        // Reads the cart the backend now holds for the current cart id, so the check covers the
        // server side and not just the screen.
        val cart = runBlocking { GlobalContext.get().get<MyCitrusApi>().getCart(ServiceStorage.currentCartId).data!! }
        assertEquals(listOf(101), cart.products.map { it.productId })
    }

    @Test
    fun aPhotoOnTheCardOpensTheGalleryAtThatPhoto() {
        val main = startApp()
        val pager = main.openCard("Norda N5 128 GB Graphite").findViewById<ViewPager2>(R.id.galleryViewPager)
        // Without a smooth scroll, so the second page is current at once.
        pager.setCurrentItem(1, false) // swiped to the second of the stand-in's two photos
        ShadowLooper.idleMainLooper()
        // Position 1 of the pager's inner RecyclerView is the second photo, the one just made
        // current.
        row(pager.getChildAt(0) as RecyclerView, 1).tap()

        // Android starts the gallery the card asked for.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, main.started(GalleryActivity::class.java)).setup().get()
        // The gallery hosts its screens in a NavHostFragment, and that host's primary navigation
        // fragment holds the photo pager.
        val photos = (gallery.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, photos.adapter!!.itemCount)
        // The gallery opens at the index of the tapped photo.
        assertEquals(1, photos.currentItem)
    }

    @Test
    fun allSpecificationsOpenFromTheCard() {
        val main = startApp()
        main.openCard("Norda N5 128 GB Graphite").findViewById<View>(R.id.morePropertiesButton).tap()

        assertEquals(R.id.productPreferensesFragment, main.host.navController.currentDestination?.id)
        val page = main.page.requireView()
        assertEquals("Norda N5 128 GB Graphite", page.findViewById<TextView>(R.id.productNameTextView).text.toString())
        val group = row(page.findViewById(R.id.propertiesRecyclerView), 0)
        assertEquals("Specifications", group.findViewById<TextView>(R.id.groupNameTextView).text.toString())
        assertEquals(4, group.findViewById<RecyclerView>(R.id.propertiesRecyclerView).adapter!!.itemCount) // screen, memory, battery, colour

        val manual = row(page.findViewById(R.id.downloadsRecyclerView), 0)
        assertEquals("User manual", manual.findViewById<TextView>(R.id.fileNameTextView).text.toString())
        manual.findViewById<View>(R.id.downloadFileImageButton).tap()
        // Robolectric's shadow DownloadManager records enqueued requests instead of downloading
        // them.
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The request's path ends with the manual file for product 101.
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/files/101-0.pdf"))
    }

    @Test
    fun buyingAProductOutOfStockShowsTheServersReasonAndLeavesTheCartEmpty() {
        val main = startApp()
        // This product sits in a different sub-category, so that list is named.
        main.openCard("Tessa Compact 2 64 GB Black", "Compact phones").findViewById<View>(R.id.createOrderBtn).tap() // out of stock
        await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Tessa Compact 2 64 GB Black: out of stock", ShadowToast.getTextOfLatestToast())
        val cart = runBlocking { GlobalContext.get().get<MyCitrusApi>().getCart(ServiceStorage.currentCartId).data!! }
        // Nothing was added to the cart after the refusal.
        assertEquals(0, cart.products.size)
    }
}
