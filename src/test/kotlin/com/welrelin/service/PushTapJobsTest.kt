package com.welrelin.service

import android.view.View
import android.widget.TextView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.product.host
import com.welrelin.product.orderInOneClick
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startMain
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.testing.tapAt
import com.welrelin.testing.tapPush
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.nps.NPSFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A push tapped in the shade opens what it names. */
@RunWith(RobolectricTestRunner::class)
class PushTapJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aPushWithoutAPageOpensItsNotification() {
        val first = tapPush("messageId" to "n-1", "title" to "Your parcel is on its way", "body" to "It leaves the warehouse today")
        // With no page, the app opens the notification by a deep link into the account tab, which Android starts.
        val main = startMain(first.started(MainActivity::class.java))

        assertTrue(await { main.host.navController.currentDestination?.id == R.id.notificationDetail })
        val detail = main.page.requireView()
        assertTrue(await { detail.findViewById<TextView>(R.id.title).text.toString() == "Your parcel is on its way" })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.subtitle).visibility)
    }

    @Test
    fun anNpsPushOpensTheSurveyOfItsOrderAndSendsTheMark() {
        val order = startSignedIn(backend, "0671112260").orderInOneClick("Norda N5 128 GB Graphite")
        val main = tapPush("messageId" to "nps-1", "title" to "How was your order?", "extraMsg" to "{\"page_type\":\"nps_order\",\"id\":$order}")
        // the survey once it has asked whether the order is rated (its spinner gone)
        assertTrue(await { main.page is NPSFragment && main.page.view != null && !main.progressDialog.isShowing })
        val survey = main.page.requireView()
        assertTrue(survey.findViewById<View>(R.id.quizLayout).isShown)

        survey.findViewById<View>(R.id.seekBar).tapAt(1f - 1e-3f) // the top mark, at the bar's end
        survey.findViewById<View>(R.id.send).tap()

        // shown as sent: the quiz gives way to the thanks, with the store link for a top mark
        assertTrue(await { !survey.findViewById<View>(R.id.quizLayout).isShown })
        assertTrue(survey.findViewById<View>(R.id.playStoreBtn).isShown)
        val api = GlobalContext.get().get<MyCitrusApi>()
        assertTrue(runBlocking { api.checkNpsStatus(NPSRequest(order = order.toString(), token = "")).data!!.marked })
    }
}
