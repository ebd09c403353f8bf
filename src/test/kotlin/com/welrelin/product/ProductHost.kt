package com.welrelin.product

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.shown
import com.welrelin.ui.screen.action.ActionFragment
import com.welrelin.ui.screen.main.banner.BannerFragment
import com.welrelin.ui.screen.main.MainFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The stand-in starts each test without carts, but the app's stored cart id lives on in the JVM
 * (its preferences object outlives the test's Application): a cart test starts as a fresh install.
 */
fun forgetCart() = ServiceStorage.clearCartData()

/** The main screen, started and shown, with its first page loaded. */
fun mainScreen(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return main
}

/** Lets the network calls end and their results reach the main thread, until [done]. */
fun await(done: () -> Boolean): Boolean {
    for (step in 1..150) {
        if (done()) return true
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
    return done()
}

val MainActivity.host: NavHostFragment
    get() = supportFragmentManager.primaryNavigationFragment as NavHostFragment

/** The page now shown in the current tab. */
val MainActivity.page: Fragment
    get() = host.childFragmentManager.primaryNavigationFragment!!

/** Opens the card of [productId] from the home page, as its lists do, once the card shows its name. */
fun MainActivity.openCard(productId: Int): View {
    host.navController.navigate(MainFragmentDirections.actionMainFragmentToNavGraphProduct(productId))
    ShadowLooper.idleMainLooper()
    val card = page.requireView()
    await { card.findViewById<TextView>(R.id.productNameTextView).text.isNotEmpty() }
    return card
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
    home.childFragmentManager.fragments.filterIsInstance<BannerFragment>().first().requireView().performClick()
    await { page is ActionFragment && (page.view?.findViewById<RecyclerView>(R.id.products)?.adapter?.itemCount ?: 0) > 0 }
    return page
}
