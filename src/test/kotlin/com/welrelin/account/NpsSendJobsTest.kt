package com.welrelin.account

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J61: rating an order in the NPS survey. */
@RunWith(RobolectricTestRunner::class)
class NpsSendJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun topMarkIsSentAndTheSurveyThanks() {
        signIn(backend)
        val order = placeOrder()
        val (main, fragment) = openFromAccount(R.id.npsFragment, android.os.Bundle().apply { putInt("orderId", order) }, R.id.nav_graph_main)
        settle()
        val view = fragment.requireView()
        assertFalse((main as BaseActivity).progressDialog.isShowing)

        val bar = view.findViewById<View>(R.id.seekBar)
        val end = bar.width - 1f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, end, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, end, 1f, 0))
        view.findViewById<View>(R.id.send).performClick()
        settle()

        assertEquals(View.GONE, view.findViewById<View>(R.id.quizLayout).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.playStoreBtn).visibility)
        val api = GlobalContext.get().get<MyCitrusApi>()
        assertTrue(runBlocking { api.checkNpsStatus(NPSRequest(order = order.toString(), token = UserCredentialsStorage.apiToken)).data!!.marked })
    }
}
