/*
 * Checks two jobs that run without the user: a received push and the cart reminder alarm. The push
 * test hands a RemoteMessage straight to PushMessagesService, then reads the stored row from
 * NotificationsDao and the posted notification from Robolectric's NotificationManager shadow, and
 * inspects the intent its PendingIntent wraps. The cart test buys on a card to schedule the alarm
 * and fires it through the AlarmManager shadow. It then taps the reminder to open the cart tab,
 * and expects no second reminder after another purchase.
 */
package com.welrelin.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.welrelin.R
import com.welrelin.product.openCard
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.startMain
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import com.welrelin.util.AlarmReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A received push and the cart reminder: what lands in the inbox and the shade. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the service is looked up on each use rather than once per test instance.
     */
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @Test
    fun aPushIsStoredAndShownOpeningMainActivityWithThePushAction() {
        // The extraMsg JSON is expected back unchanged as an extra on the intent the notification
        // opens.
        val message = RemoteMessage.Builder("sender@fcm")
            .setMessageId("m-1")
            .addData("messageId", "m-1")
            .addData("title", "Sale")
            .addData("body", "Everything -20%")
            .addData("extraMsg", "{\"type\":\"shares\"}")
            .build()

        // the push service delivers the message: the host's part
        Robolectric.setupService(PushMessagesService::class.java).onMessageReceived(message)

        // findById is a suspend call, so it runs under runBlocking, with the DAO taken from Koin
        // through its Java accessor.
        val stored = runBlocking { get<NotificationsDao>(NotificationsDao::class.java).findById("m-1") }
        assertEquals("Sale", stored.messageTitle)
        // single fails unless exactly one posted notification has the title Sale.
        val shown = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Sale" }
        // savedIntent is the intent the PendingIntent wraps, read through Robolectric without
        // sending it.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("push", opens.action)
        assertEquals("{\"type\":\"shares\"}", opens.getStringExtra("extraMsg"))
    }

    /** Buys [name] on its card: the cart changes, which schedules the reminder anew. */
    private fun MainActivity.buy(name: String, sub: String = "Android phones") {
        val buy = openCard(name, sub).findViewById<DoubleTextButton>(R.id.createOrderBtn)
        buy.tap()
        // The button title turning to the go-to-cart string shows the item is in the cart.
        await { buy.title == getString(R.string.bottom_sheet_to_cart) }
    }

    /** The alarm manager fires the reminder the cart's change scheduled, once its time has come: the host's part. */
    private fun MainActivity.fireTheReminder() {
        val alarms = shadowOf(getSystemService(AlarmManager::class.java))
        // single fails unless exactly one alarm is scheduled, so each call needs the purchases so
        // far to have left exactly one alarm.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Work posted to the main looper runs here, before notifications are counted.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reminders are told apart from other notifications by the action of the intent they open.
     */
    private fun reminders() = shadowOf(manager).allNotifications.filter {
        shadowOf(it.contentIntent).savedIntent.action == AlarmReceiver.INTENT_ACTION_SHOW_CART
    }

    @Test
    fun theCartReminderShowsOnceADayAndOpensTheCart() {
        val main = startApp()
        main.buy("Norda N5 128 GB Graphite")
        main.fireTheReminder()
        assertEquals(1, reminders().size)

        reminders().single().contentIntent.send() // tapped in the shade, Android starts what it names
        // send only records the start in Robolectric; started reads that intent, and startMain
        // runs MainActivity with it.
        val cart = startMain(main.started(MainActivity::class.java))
        assertTrue(await { cart.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId == R.id.nav_graph_cart })

        // With the shade cleared, the next count starts from zero, so 0 means no new reminder was
        // posted.
        manager.cancelAll() // the user clears the shade
        main.buy("Lumen Mini 64 GB White", "Compact phones")
        main.fireTheReminder()
        assertEquals(0, reminders().size) // not twice the same day
    }
}
