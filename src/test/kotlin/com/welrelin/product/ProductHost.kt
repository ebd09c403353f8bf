package com.welrelin.product

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.shown
import com.welrelin.testing.shownTexts
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.ui.screen.action.ActionFragment
import com.welrelin.ui.screen.fastbuy.FastBuyBottomSheetDialogFragment
import com.welrelin.ui.screen.main.banner.BannerFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The main screen, started and shown, with its first page loaded. */
fun mainScreen(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return main
}

val MainActivity.host: NavHostFragment
    get() = supportFragmentManager.primaryNavigationFragment as NavHostFragment

/** The page now shown in the current tab. */
val MainActivity.page: Fragment
    get() = host.childFragmentManager.primaryNavigationFragment!!

/**
 * Opens the card of [name] as a user browses to it: the catalog tab's [category], its [sub]-category,
 * then the product's row, scrolled to in that list; the card once it shows its name.
 */
fun MainActivity.openCard(name: String, sub: String = "Android phones", category: String = "Smartphones"): View {
    tapTab(R.id.nav_graph_catalog)
    await { page.view?.shownTexts()?.contains(category) == true } // the tab's first page, where it was left on another
    open(category, sub)
    open(sub)
    return openListed(name)
}

/** Opens the card of [name] from the category's product list shown now, its row scrolled to; the card once it shows its name. */
fun MainActivity.openListed(name: String): View {
    val list = page.requireView().findViewById<RecyclerView>(R.id.productsRecyclerView)
    await { (list.adapter?.itemCount ?: 0) > 0 }
    (0 until list.adapter!!.itemCount).first { row(list, it).shownTexts().contains(name) }
    val card = open(name).requireView()
    await { card.findViewById<TextView>(R.id.productNameTextView).text.isNotEmpty() }
    return card
}

/** Buys [name] in one click on its card (see [openCard]) and says yes; the number of the order its sheet shows. */
fun MainActivity.orderInOneClick(name: String): Int {
    openCard(name).findViewById<View>(R.id.buyOneClickMaterialButton).tap()
    val sheets = page.childFragmentManager
    await { (sheets.findFragmentByTag(FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG) as? DialogFragment)?.dialog?.isShowing == true }
    val sheet = (sheets.findFragmentByTag(FastBuyBottomSheetDialogFragment.FAST_BUY_DIALOG_TAG) as DialogFragment).requireView()
    sheet.findViewById<View>(R.id.yesMaterialButton).tap()
    val number = sheet.findViewById<TextView>(R.id.orderNumberTextView)
    await { number.text.startsWith("\u2116") }
    return number.text.toString().drop(1).toInt()
}

/** The row at [position] of [list], scrolled to as a user would; its screen lays the list out. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    ShadowLooper.idleMainLooper()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the home page's first banner (the spring sale), which opens its promo page; the page once its products are listed. */
fun MainActivity.openPromoFromHomeBanner(): Fragment {
    val home = page
    await { home.childFragmentManager.fragments.any { it is BannerFragment } }
    home.childFragmentManager.fragments.filterIsInstance<BannerFragment>().first().requireView().tap()
    await { page is ActionFragment && (page.view?.findViewById<RecyclerView>(R.id.products)?.adapter?.itemCount ?: 0) > 0 }
    return page
}
