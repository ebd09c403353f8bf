package com.welrelin.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import com.welrelin.util.AlarmReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J05 a received push and J06 the cart reminder: what lands in the inbox and the shade. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    @get:Rule
    val app = AppRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @Test
    fun aPushIsStoredAndShownOpeningMainActivityWithThePushAction() {
        val message = RemoteMessage.Builder("sender@fcm")
            .setMessageId("m-1")
            .addData("messageId", "m-1")
            .addData("title", "Sale")
            .addData("body", "Everything -20%")
            .addData("extraMsg", "{\"type\":\"shares\"}")
            .build()

        Robolectric.setupService(PushMessagesService::class.java).onMessageReceived(message)

        val stored = runBlocking { get<NotificationsDao>(NotificationsDao::class.java).findById("m-1") }
        assertEquals("Sale", stored.messageTitle)
        // the push's own notification (work a previous test left running may have posted others)
        val shown = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Sale" }
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("push", opens.action)
        assertEquals("{\"type\":\"shares\"}", opens.getStringExtra("extraMsg"))
    }

    @Test
    fun theCartReminderShowsOnceADayAndOpensTheCart() {
        ServiceStorage.currentCartId = 7
        CartStorage.basketCount = 2
        ServiceStorage.LastNotificationDate = 0L
        val alarm = Intent(AlarmReceiver.ACTION_NOTIFY_MISSED_CART)

        AlarmReceiver().onReceive(context, alarm)
        AlarmReceiver().onReceive(context, alarm)

        // once, though it was asked twice (a push of a previous test may show up beside it)
        assertEquals(1, shadowOf(manager).allNotifications.count {
            it.contentIntent?.let { intent -> shadowOf(intent).savedIntent.action } == AlarmReceiver.INTENT_ACTION_SHOW_CART
        })
    }
}
