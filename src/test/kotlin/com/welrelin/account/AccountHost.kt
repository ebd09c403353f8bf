package com.welrelin.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.testing.shown
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The main shell on the [tab] (account by default), with [destination] opened from it as its menu does. */
fun openFromAccount(destination: Int, args: android.os.Bundle? = null, tab: Int = R.id.nav_graph_account): Pair<MainActivity, Fragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = tab
    ShadowLooper.idleMainLooper()
    val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    host.navController.navigate(destination, args)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return main to host.childFragmentManager.primaryNavigationFragment!!
}

/** Lets the app's background calls to the stand-in finish and their results reach the main thread. */
fun settle(rounds: Int = 50) {
    repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}

/**
 * Signs [phone] in at the stand-in through the app's own API, as the phone sign-in screens do, and
 * stores the user as they do. Needs the app's Koin (an activity or the Application started).
 */
fun signIn(backend: com.welrelin.testing.StubBackendRule, phone: String = "380501112233") {
    val api = org.koin.core.context.GlobalContext.get().get<com.welrelin.data.network.MyCitrusApi>()
    kotlinx.coroutines.runBlocking {
        api.login(phone)
        api.loginByPhone(phone, backend.lastSmsCode).data!!.saveToLocalStorage()
    }
}

/** A one-click order of [productId] by the signed-in user, placed through the app's API; its id. */
fun placeOrder(productId: Int = 101, phone: String = "380501112233"): Int {
    val api = org.koin.core.context.GlobalContext.get().get<com.welrelin.data.network.MyCitrusApi>()
    return kotlinx.coroutines.runBlocking {
        val cart = api.createCart().data!!.id
        api.addToCart(cart, productId)
        api.checkoutOneClick(cart, phone, "Test", null).data!!.id
    }
}

/** The shown view under this one whose text is [text]. */
fun android.view.View.withText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString() == text && isShown) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}
