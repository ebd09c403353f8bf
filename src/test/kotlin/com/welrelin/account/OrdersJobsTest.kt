package com.welrelin.account

import android.view.View
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J50 order detail, for a signed-in user with one order. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun orderDetailCancelsTheOrderAtTheBackend() {
        signIn(backend)
        val order = placeOrder()
        val (_, fragment) = openFromAccount(R.id.detailOrderFragment, android.os.Bundle().apply { putInt("orderId", order) })
        settle()
        val cancel = fragment.requireView().findViewById<View>(R.id.cancelOrder)
        assertTrue(cancel.isShown)

        cancel.performClick()
        settle()
        val api = GlobalContext.get().get<MyCitrusApi>()
        assertTrue(runBlocking { api.getOrderData(order).data!!.isCanceled })
        assertEquals(View.GONE, cancel.visibility)
    }
}
