/*
 * Checks that the NPS survey opened from a push reports an order that already has a review. The
 * review is posted straight to the backend through MyCitrusApi. A push is then tapped whose
 * extraMsg JSON names page_type nps_order and the order id. It must bring up NPSFragment with the
 * already-marked title and a hidden store button.
 */
package com.welrelin.account

import android.view.View
import android.widget.TextView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.tabPage
import com.welrelin.testing.tapPush
import com.welrelin.ui.screen.nps.NPSFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The NPS survey for an order, opened by its push. */
@RunWith(RobolectricTestRunner::class)
class NpsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun surveyOfAnAlreadyRatedOrderSaysSo() {
        val order = placeOrder() // an order the shop holds, placed as a guest and rated on the shop's site
        // The review is sent before the push is tapped, so the survey finds the order already
        // rated when it loads.
        runBlocking { GlobalContext.get().get<MyCitrusApi>().addNpsReview(NPSRequest("", "9", order.toString(), "")) }

        val main = tapPush("messageId" to "nps-1", "title" to "How was your order?", "extraMsg" to "{\"page_type\":\"nps_order\",\"id\":$order}")
        val marked = main.getString(R.string.order_already_marked)
        assertTrue(await { (main.tabPage as? NPSFragment)?.view?.findViewById<TextView>(R.id.title)?.text?.toString() == marked })
        // The page's view exists here because the wait above saw its title.
        assertFalse(main.tabPage.requireView().findViewById<View>(R.id.playStoreBtn).isShown)
    }
}
