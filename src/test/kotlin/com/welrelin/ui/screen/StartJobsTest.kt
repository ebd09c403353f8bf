package com.welrelin.ui.screen

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.shown
import com.welrelin.data.preferences.CartStorage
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

/** J01 and J02: the start through the splash, and the main shell's tabs and cart badge. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun splashOpensTheMainScreenWhenItsAnimationEnds() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().shown()
        // the animation loads off the main thread, then plays on it
        var next: Intent? = null
        for (step in 1..100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tabsSwitchGraphsAndTheCartBadgeShowsTheCartCount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

        for (graph in listOf(R.id.nav_graph_catalog, R.id.nav_graph_cart, R.id.nav_graph_account, R.id.nav_graph_main)) {
            bottom.selectedItemId = graph
            ShadowLooper.idleMainLooper()
            val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(graph, host.navController.graph.id)
        }

        CartStorage.basketCount = 3
        ShadowLooper.idleMainLooper()
        val badge = bottom.findViewById<TextView>(R.id.badge)!!
        assertEquals("3", badge.text.toString())
    }
}
