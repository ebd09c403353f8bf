/*
 * Covers two paths of the app's start. In the first, the launcher intent resolves to
 * SplashActivity, which asks for MainActivity after its animation and finishes. In the second, the
 * main shell is reached with two products in the cart: the cart badge shows their count, and each
 * tapped bottom tab swaps the navigation host's graph.
 */
package com.welrelin.ui.screen

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.checkout.cartOf
import com.welrelin.checkout.charger
import com.welrelin.checkout.norda
import com.welrelin.product.host
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.testing.tapTab
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start through the splash, and the main shell's tabs and cart badge. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun splashOpensTheMainScreenWhenItsAnimationEnds() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().shown()
        // the animation loads off the main thread, then plays on it
        var next: Intent? = null
        // Polls for up to 100 rounds, each sleeping 20 ms of real time and advancing the main
        // looper by 100 ms: about 2 s of real time and 10 s of looper time in all. The loop stops
        // at the first started activity, so next stays null only if none was asked for.
        for (step in 1..100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Checked after the loop: the splash must both start MainActivity and finish itself.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tabsSwitchGraphsAndTheCartBadgeShowsTheCartCount() {
        val main = cartOf(backend, null, norda, charger) // two products bought on their cards, the cart tab shown
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals("2", bottom.findViewById<TextView>(R.id.badge).text.toString())

        // Ends on the cart graph, the tab cartOf leaves shown, so each earlier tap is a real
        // switch and the last one returns to the starting tab.
        for (graph in listOf(R.id.nav_graph_catalog, R.id.nav_graph_account, R.id.nav_graph_main, R.id.nav_graph_cart)) {
            main.tapTab(graph)
            assertEquals(graph, main.host.navController.graph.id)
        }
    }
}
