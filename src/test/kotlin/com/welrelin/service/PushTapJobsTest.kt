package com.welrelin.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.welrelin.R
import com.welrelin.account.placeOrder
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.testing.await
import com.welrelin.product.host
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.nps.NPSFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContextWrapper

/** J04 and J61: a push tapped in the shade opens what it names. */
@RunWith(RobolectricTestRunner::class)
class PushTapJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The push service delivers [data] as a message (the host's part), and the user taps the
     * notification the app shows for it: Android starts the activity its content intent names.
     */
    private fun tapPush(vararg data: Pair<String, String>): MainActivity {
        val message = RemoteMessage.Builder("sender@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(PushMessagesService::class.java).onMessageReceived(message)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == data.toMap()["title"] }
        shown.contentIntent.send()
        return start(shadowOf(context).nextMainActivityStart())
    }

    private fun ShadowContextWrapper.nextMainActivityStart(): Intent =
        generateSequence { nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }

    /**
     * Android starting MainActivity with [intent], sent by the app itself (its notification, its
     * deep link): Android names the sender as the activity's referrer, and Navigation trusts a deep
     * link's destinations only from the app itself. Robolectric gives no referrer; the calling
     * package stands in for it.
     */
    private fun start(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).apply { shadowOf(get()).setCallingPackage(context.packageName) }
            .setup().get().shown()

    @Test
    fun aPushWithoutAPageOpensItsNotification() {
        val first = tapPush("messageId" to "n-1", "title" to "Your parcel is on its way", "body" to "It leaves the warehouse today")
        // With no page, the app opens the notification by a deep link into the account tab, which Android starts.
        val main = start(shadowOf(first).nextMainActivityStart())

        assertTrue(await { main.host.navController.currentDestination?.id == R.id.notificationDetail })
        val detail = main.page.requireView()
        assertTrue(await { detail.findViewById<TextView>(R.id.title).text.toString() == "Your parcel is on its way" })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.subtitle).visibility)
    }

    @Test
    fun anNpsPushOpensTheSurveyOfItsOrderAndSendsTheMark() {
        val order = placeOrder() // an order the shop already holds, placed as a guest
        val main = tapPush("messageId" to "nps-1", "title" to "How was your order?", "extraMsg" to "{\"page_type\":\"nps_order\",\"id\":$order}")
        // the survey once it has asked whether the order is rated (its spinner gone)
        assertTrue(await { main.page is NPSFragment && main.page.view != null && !main.progressDialog.isShowing })
        assertTrue(main.page.requireView().findViewById<View>(R.id.quizLayout).isShown)
        val survey = main.page.requireView()

        val bar = survey.findViewById<View>(R.id.seekBar)
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width - 1f, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.width - 1f, 1f, 0))
        survey.findViewById<View>(R.id.send).performClick()

        // shown as sent: the quiz gives way to the thanks, with the store link for a top mark
        assertTrue(await { !survey.findViewById<View>(R.id.quizLayout).isShown })
        assertTrue(survey.findViewById<View>(R.id.playStoreBtn).isShown)
        val api = GlobalContext.get().get<MyCitrusApi>()
        assertTrue(runBlocking { api.checkNpsStatus(NPSRequest(order = order.toString(), token = "")).data!!.marked })
    }
}
