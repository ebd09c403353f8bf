package com.welrelin.ui.screen.content

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.ui.screen.action.ActionFragment
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.account.openFromAccount
import com.welrelin.account.settle
import com.welrelin.account.signIn
import com.welrelin.account.withText
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.action.filter.FiltersFragment
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.data.network.MyCitrusApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J15 promo action page, J17 news, J19 static page and J58 seasonal gift, as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ContentPagesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The main shell opened on a site link, as the system hands it over. */
    private fun openLink(path: String): MainActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/$path"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return main
    }

    /** Runs the main looper, letting the stand-in answer, until [done] holds (or about 5 s pass). */
    private fun waitFor(done: () -> Boolean): Boolean {
        for (step in 1..150) {
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return runCatching(done).getOrDefault(false)
    }

    private fun MainActivity.page(): Fragment? =
        (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    private fun count(root: View?, id: Int): Int = root?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /** The row [position] of the list, scrolled to as a user would; its screen lays the list out. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun promoPageFromALinkShowsItsProductsAndASegmentNarrowsThem() {
        val main = openLink("headphones-week")

        assertTrue(waitFor { main.page()?.view?.findViewById<TextView>(R.id.title)?.text == "Headphones week" })
        val page = main.page()!!.requireView()
        assertTrue(waitFor { count(page, R.id.products) == 4 })
        assertEquals(2, count(page, R.id.segmentsList))

        row(page.findViewById(R.id.segmentsList), 1).performClick()

        assertTrue(waitFor { count(page, R.id.products) == 2 })
    }

    @Test
    fun promoPageSortMenuReordersTheProducts() {
        val main = openLink("headphones-week")
        assertTrue(waitFor { main.page() is ActionFragment }) // the router answers first
        val page = main.page()!!.requireView()
        assertTrue(waitFor { count(page, R.id.products) == 4 })

        page.findViewById<View>(R.id.linearLayout3).performClick()
        ShadowLooper.idleMainLooper()
        // The menu's list, in the popup window the menu opened.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val menu = windows.filterIsInstance<ViewGroup>().mapNotNull { it.findListView() }.last() // the newest window: the menu just opened
        menu.performItemClick(menu.adapter.getView(1, null, menu), 1, 1)

        assertTrue(waitFor { page.findViewById<TextView>(R.id.sortType).text == "Cheapest first" })
        assertTrue(waitFor { (page.findViewById<RecyclerView>(R.id.products).adapter as ProductListAdapter).products.first().id == 304 })
    }

    private fun View.findListView(): ListView? =
        this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findListView() } }

    @Test
    fun promoPageFilterPicksACategoryAndOpensItsFilters() {
        val main = openLink("headphones-week")
        assertTrue(waitFor { main.page() is ActionFragment })
        val fragment = main.page()!!
        assertTrue(waitFor { count(fragment.view, R.id.products) == 4 })

        fragment.requireView().findViewById<View>(R.id.linearLayout4).performClick()
        ShadowLooper.idleMainLooper()
        val groups = fragment.childFragmentManager.findFragmentById(R.id.sideSheetContainer)!!.requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        assertEquals(2, groups.adapter!!.itemCount)
        row(row(groups, 0).findViewById(R.id.categories), 0).performClick()

        assertTrue(waitFor { count(fragment.view, R.id.products) == 1 })
        assertTrue(waitFor { fragment.childFragmentManager.findFragmentById(R.id.sideSheetContainer) is FiltersFragment })
    }

    @Test
    fun moreNewsOnHomeListsTheNewsAndATappedItemOpensInItsSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.page()!!.requireView().findViewById<View>(R.id.moreNews).performClick()

        assertTrue(waitFor { main.page()?.view?.let { count(it, R.id.recyclerView) } == 3 })
        row(main.page()!!.requireView().findViewById(R.id.recyclerView), 1).performClick()
        ShadowLooper.idleMainLooper()

        val sheet = main.page()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("The Norda N5 is here", sheet.requireView().findViewById<TextView>(R.id.newsTitleTextView).text.toString())
    }

    @Test
    fun bonusRulesOpenAsAStaticPageWithItsTitle() {
        signIn(backend)
        val (main, bonuses) = openFromAccount(R.id.nav_graph_bonus_ballance)
        settle()
        bonuses.requireView().withText(bonuses.getString(R.string.account_bonus_rules))!!.performClick()

        assertTrue(waitFor { main.page()?.view?.findViewById<Toolbar>(R.id.toolbar)?.title == "Bonus rules" })
    }

    /** The placed order's page in the checkout, with the signed-in user. */
    private fun orderReady(): CheckoutActivity {
        signIn(backend)
        CheckoutData.reset()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get().shown()
        val host = checkout.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.orderReadyFragment)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return checkout
    }

    private fun CheckoutActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.fragments[0]

    /** Taps the gift button of the order page and breaks the box with three taps; the sheet. */
    private fun openGift(checkout: CheckoutActivity): DialogFragment {
        val page = checkout.page()
        assertTrue(waitFor { page.requireView().findViewById<View>(R.id.giftButtonContainer).visibility == View.VISIBLE })
        page.requireView().findViewById<View>(R.id.getGiftButton).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The window manager shows the sheet's window, as shown() does for an activity's.
        val root = sheet.requireDialog().window!!.decorView.viewRootImpl
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        repeat(3) {
            sheet.requireView().findViewById<View>(R.id.boxContainer).performClick()
            repeat(20) { Thread.sleep(20); ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) }
        }
        return sheet
    }

    @Test
    fun giftFromThePlacedOrderBreaksTheBoxAndShowsThePrize() {
        val sheet = openGift(orderReady())
        val view = sheet.requireView()

        assertTrue(waitFor { view.findViewById<View>(R.id.getGiftAppCompatButton).isEnabled })
        // The stand-in's prize for this user is bonuses, which the sheet words as such.
        assertEquals(sheet.getString(R.string.great_description_bonuses), view.findViewById<TextView>(R.id.greatDescriptionText).text.toString())
        view.findViewById<View>(R.id.getGiftAppCompatButton).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.resultGiftContainer).visibility)
    }

    @Test
    fun giftAlreadyTakenShowsTheServersMessageAndNoPrize() {
        val checkout = orderReady()
        // The user plays elsewhere (another device) before breaking the box here.
        runBlocking { GlobalContext.get().get<MyCitrusApi>().getPromoObject() }
        val sheet = openGift(checkout)

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You have already played" })
        assertFalse(sheet.requireView().findViewById<View>(R.id.getGiftAppCompatButton).isEnabled)
    }
}
