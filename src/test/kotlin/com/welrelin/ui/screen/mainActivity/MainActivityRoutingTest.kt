package com.welrelin.ui.screen.mainActivity

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.welrelin.R
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J03 a web link and J04 a tapped push, routed by MainActivity to the page they name. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutingTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private fun open(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return main
    }

    /** Waits for the stand-in's answer, then for the tab switch and navigation it causes. */
    private fun currentDestination(main: MainActivity, expected: Int): Int? {
        var id: Int? = null
        for (step in 1..100) {
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val host = main.supportFragmentManager.primaryNavigationFragment as? NavHostFragment ?: continue
            id = host.navController.currentDestination?.id
            if (id == expected) break
        }
        return id
    }

    @Test
    fun aWebLinkIsRoutedByTheServersRouterToItsPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/delivery"))
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)

        val main = open(link)

        assertEquals(R.id.webFragment, currentDestination(main, R.id.webFragment))
    }

    @Test
    fun aTappedPushOpensItsPageAndIsMarkedRead() {
        val dao = get<NotificationsDao>(NotificationsDao::class.java)
        runBlocking { dao.saveNotification(Notification("p-1", 1L, false, "Sale", "", null, "{\"page_type\":\"gadgetarium\"}", uuid = null)) }
        val push = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction("push").putExtra("extraMsg", "{\"page_type\":\"gadgetarium\"}").putExtra("messageId", "p-1")

        val main = open(push)

        assertEquals(R.id.gadgetariumFragment, currentDestination(main, R.id.gadgetariumFragment))
        var seen = false
        for (step in 1..50) {
            seen = runBlocking { dao.findById("p-1").isSeen }
            if (seen) break
            Thread.sleep(20)
        }
        assertTrue(seen)
    }
}
