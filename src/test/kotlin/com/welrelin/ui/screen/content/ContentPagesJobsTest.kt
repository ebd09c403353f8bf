/*
 * Drives content pages through the UI against the stub backend. These are a promo page opened from
 * a site link, with its segments, sort popup and category filter narrowing or reordering its
 * products; the home page's news list and its detail sheet; the bonus rules page under the account
 * tab; and the gift sheet offered on a placed order. Data arrives asynchronously, so the helpers
 * wait on list counts or shown views through await, which idles the looper. Expected counts,
 * titles and ids are those of the backend's reset data.
 */
package com.welrelin.ui.screen.content

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.checkout.openCheckout
import com.welrelin.checkout.placeOrder
import com.welrelin.checkout.current
import com.welrelin.checkout.toOrderSummary
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.shown
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapInWindows
import com.welrelin.ui.screen.action.ActionFragment
import com.welrelin.ui.screen.action.filter.FiltersFragment
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The promo action page, news, a static page and the seasonal gift, as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ContentPagesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The promo page of a site link a user tapped elsewhere, which Android hands to the app (the host's part), once it lists its 4 products. */
    private fun promoFromLink(): Fragment {
        // The intent is explicit to MainActivity and carries an ACTION_VIEW link, so MainActivity
        // itself must route the link to the promo page; no resolver picks the activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/headphones-week"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().shown()
        // Waits for both the page type and its product count, because the fragment is shown before
        // its list is filled.
        assertTrue(await { main.tabPage is ActionFragment && count(main.tabPage.view, R.id.products) == 4 }) // the router answers first
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a user looks before tapping
        return main.tabPage
    }

    /**
     * Gives -1 when the view, the list or its adapter is missing, so a count check fails instead
     * of matching 0 on a page not yet built.
     */
    private fun count(root: View?, id: Int): Int = root?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /** The row [position] of the list, scrolled to as a user would. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling only requests a layout. The holder exists once the looper has laid the list
        // out, which await drives; the !! fails the test if it never appears.
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun promoPageFromALinkShowsItsProductsAndASegmentNarrowsThem() {
        val page = promoFromLink().requireView()
        assertEquals(2, count(page, R.id.segmentsList))
        // Row 1 is the second segment; tapping it narrows the products from 4 to 2.
        row(page.findViewById(R.id.segmentsList), 1).tap()
        assertTrue(await { count(page, R.id.products) == 2 })
    }

    @Test
    fun promoPageSortMenuReordersTheProducts() {
        val page = promoFromLink().requireView()
        page.findViewById<View>(R.id.linearLayout3).tap()
        tapInWindows("Cheapest first") // in the menu's popup
        assertTrue(await { page.findViewById<TextView>(R.id.sortType).text == "Cheapest first" })
        // Reads the adapter's own list, not the bound rows, so the order is checked even for rows
        // not yet shown.
        assertTrue(await { (page.findViewById<RecyclerView>(R.id.products).adapter as ProductListAdapter).products.first().id == 304 })
    }

    @Test
    fun promoPageFilterPicksACategoryAndOpensItsFilters() {
        val fragment = promoFromLink()
        val page = fragment.requireView()
        page.findViewById<View>(R.id.linearLayout4).tap()
        await { page.findViewById<RecyclerView>(R.id.categoriesRecyclerView)?.adapter?.itemCount == 2 }
        val groups = page.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        // The categories are nested: row 0 of the groups list holds its own categories list, and
        // that list's row 0 is tapped.
        row(row(groups, 0).findViewById(R.id.categories), 0).tap()
        assertTrue(await { count(page, R.id.products) == 1 })
        // A single tap both narrows the products to 1 and puts FiltersFragment into the page's
        // side sheet container.
        assertTrue(await { fragment.childFragmentManager.findFragmentById(R.id.sideSheetContainer) is FiltersFragment })
    }

    @Test
    fun moreNewsOnHomeListsTheNewsAndATappedItemOpensInItsSheet() {
        val main = startApp()
        main.tabPage.requireView().findViewById<View>(R.id.moreNews).tap()
        // moreNews replaces the tab page, so main.tabPage is read again on each use instead of
        // being kept.
        assertTrue(await { count(main.tabPage.view, R.id.recyclerView) == 3 })
        row(main.tabPage.requireView().findViewById(R.id.recyclerView), 1).tap()
        assertTrue(await { main.tabPage.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } })
        // single() fails if more than one dialog fragment is attached, so a second sheet opened by
        // the tap would surface here.
        val sheet = main.tabPage.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("The Norda N5 is here", sheet.requireView().findViewById<TextView>(R.id.newsTitleTextView).text.toString())
    }

    @Test
    fun bonusRulesOpenAsAStaticPageWithItsTitle() {
        // The account rows need a signed-in user, so the test signs in a new user first.
        val main = startSignedIn(backend, "0501112233")
        val bonuses = main.openAccountRow(R.string.bonus_balance)
        await { main.getString(R.string.client_status_taster) in bonuses.requireView().shownTexts() } // the balance has loaded
        bonuses.requireView().tap(main.getString(R.string.account_bonus_rules))
        assertTrue(await { main.tabPage.view?.findViewById<Toolbar>(R.id.toolbar)?.title == "Bonus rules" })
    }

    /** An order placed through the checkout, paid on receipt: its page in the checkout. */
    private fun orderReady(): CheckoutActivity {
        // Returns only once the order page shows its gift container, so openGift can tap the
        // button at once.
        val checkout = openCheckout(backend, phone = "0501112233")
        checkout.toOrderSummary()
        checkout.placeOrder()
        assertTrue(await { checkout.current().view?.findViewById<View>(R.id.giftButtonContainer)?.isShown == true })
        return checkout
    }

    /** Taps the gift button of the order page and breaks the box with three taps; the sheet. */
    private fun openGift(checkout: CheckoutActivity): DialogFragment {
        val page = checkout.current()
        page.requireView().findViewById<View>(R.id.getGiftButton).tap()
        await { page.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val sheet = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The window manager shows the sheet's window, as shown() does for an activity's.
        val root = sheet.requireDialog().window!!.decorView.viewRootImpl
        // tap() requires isShown, which the sheet's views report only once their window is marked
        // visible.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        // Each round advances the looper one second before tapping, because the app drops taps
        // closer than a second; without the wait, the three taps would not all count.
        repeat(3) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a user's taps, a second apart
            sheet.requireView().findViewById<View>(R.id.boxContainer).tap()
        }
        return sheet
    }

    @Test
    fun giftFromThePlacedOrderBreaksTheBoxAndShowsThePrize() {
        val sheet = openGift(orderReady())
        val view = sheet.requireView()

        // An enabled button means the sheet has its result, so the description can be read
        // straight after.
        assertTrue(await { view.findViewById<View>(R.id.getGiftAppCompatButton).isEnabled })
        // The stand-in's prize for this user is bonuses, which the sheet words as such.
        assertEquals(sheet.getString(R.string.great_description_bonuses), view.findViewById<TextView>(R.id.greatDescriptionText).text.toString())
        view.findViewById<View>(R.id.getGiftAppCompatButton).tap()
        assertTrue(await { view.findViewById<View>(R.id.resultGiftContainer).isShown })
    }

    @Test
    fun giftAlreadyTakenShowsTheServersMessageAndNoPrize() {
        val checkout = orderReady()
        // The user plays elsewhere (another device) before breaking the box here.
        runBlocking { GlobalContext.get().get<MyCitrusApi>().getPromoObject() }
        val sheet = openGift(checkout)

        assertTrue(await { ShadowToast.getTextOfLatestToast() == "You have already played" })
        // The button stays disabled, so no prize can be taken after the message.
        assertFalse(sheet.requireView().findViewById<View>(R.id.getGiftAppCompatButton).isEnabled)
    }
}
