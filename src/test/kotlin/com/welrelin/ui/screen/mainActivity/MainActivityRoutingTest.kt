/*
 * Starts MainActivity under Robolectric with the stub backend, once from a web-link Intent and
 * once from a tapped push, and checks the destination the navigation controller reaches.
 * Destinations are polled with await, because routing waits on the backend's answer or on stored
 * notifications.
 */
package com.welrelin.ui.screen.mainActivity

import android.content.Intent
import android.net.Uri
import com.welrelin.R
import com.welrelin.product.host
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.testing.tapPush
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A web link and a tapped push, routed by MainActivity to the page they name. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutingTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aWebLinkIsRoutedByTheServersRouterToItsPage() {
        // the system hands the app the link a user tapped elsewhere
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-short.example/delivery"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().shown()

        assertTrue(await { main.host.navController.currentDestination?.id == R.id.webFragment })
    }

    @Test
    fun aTappedPushOpensItsPageAndIsMarkedRead() {
        val main = tapPush("messageId" to "p-1", "title" to "Sale", "extraMsg" to "{\"page_type\":\"gadgetarium\"}")

        assertTrue(await { main.host.navController.currentDestination?.id == R.id.gadgetariumFragment })
        // The DAO is taken from the app's Koin graph, and findById is run inside runBlocking.
        val dao = get<NotificationsDao>(NotificationsDao::class.java)
        assertTrue(await { runBlocking { dao.findById("p-1").isSeen } })
        // Checked again after the read mark has been seen, so marking the push read must not move
        // the app off the page.
        assertEquals(R.id.gadgetariumFragment, main.host.navController.currentDestination?.id)
    }
}
