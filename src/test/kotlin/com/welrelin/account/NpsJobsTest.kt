package com.welrelin.account

import android.view.View
import android.widget.TextView
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J61: the NPS survey for an order, opened as its push/deep link does. */
@RunWith(RobolectricTestRunner::class)
class NpsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun surveyOfAnAlreadyRatedOrderSaysSo() {
        signIn(backend)
        val order = placeOrder()
        val api = GlobalContext.get().get<MyCitrusApi>()
        runBlocking { api.addNpsReview(NPSRequest("", "9", order.toString(), UserCredentialsStorage.apiToken)) }

        val (_, fragment) = openFromAccount(R.id.npsFragment, android.os.Bundle().apply { putInt("orderId", order) }, R.id.nav_graph_main)
        settle()
        val title = fragment.requireView().findViewById<TextView>(R.id.title)
        assertEquals(fragment.getString(R.string.order_already_marked), title.text.toString())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.playStoreBtn).visibility)
    }
}
