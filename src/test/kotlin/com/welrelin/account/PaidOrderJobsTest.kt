/*
 * Runs an online-card checkout through the payment web view, then follows the resulting warranty
 * service back to its order. Robolectric's WebView loads nothing, so load fetches the last loaded
 * URL itself, sending the recorded extra headers. navigation builds the redirect request the
 * page's script would cause, and that request is handed to the app's WebViewClient. Afterwards the
 * payment activity must report RESULT_OK, and the backend must show the order as no longer
 * payable. The account's services list must then show a warranty end date one year out and open
 * the order.
 */
package com.welrelin.account

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.checkout.cartOf
import com.welrelin.checkout.checkoutStarted
import com.welrelin.checkout.norda
import com.welrelin.checkout.step
import com.welrelin.checkout.toOrderSummary
import com.welrelin.testing.clickComposePicture
import com.welrelin.testing.composeTexts
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.opened
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.startSignedIn
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** An order paid on its payment page in the web view, then the warranty its phone got, which opens its order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class PaidOrderJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The browser engine's part: the page the app loads, fetched with the headers the app gave it; its status and text. */
    private fun load(web: WebView): Pair<Int, String> {
        // The shadow records the URL and headers last passed to loadUrl, which is all this method
        // needs to repeat the request.
        val page = shadowOf(web)
        val connection = URL(page.lastLoadedUrl).openConnection() as HttpURLConnection
        page.lastAdditionalHttpHeaders.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val status = connection.responseCode
        // HttpURLConnection throws when inputStream is read for an error status, so statuses of
        // 400 and above are read from errorStream; the body is returned either way so a failing
        // check can show it.
        return status to (if (status < 400) connection.inputStream else connection.errorStream).readBytes().decodeToString()
    }

    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        // The request is marked as a main-frame redirect without a gesture, as a script-driven
        // location.replace would be.
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun anOrderPaidOnlineIsPaidAndItsPhonesWarrantyShowsItsEnd() {
        val main = cartOf(backend, "0671112204", norda)
        main.tabPage.requireView().findViewById<View>(R.id.checkoutBtn).tap()
        val checkout = main.checkoutStarted()
        checkout.toOrderSummary("Card online")
        checkout.step(R.id.createOrderDoubleTextButton).tap()
        val payment = checkout.opened(WebViewPaymentActivity::class.java)
        val web = payment.findViewById<WebView>(R.id.webView)
        val (status, page) = load(web)
        // The page body is the assertion message, so a failed load shows what the server answered.
        assertEquals(page, 200, status)
        // paid, the page goes back to the app's host: the web view asks the app's client first
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, navigation(Regex("location.replace\\('([^']+)'\\)").find(page)!!.groupValues[1]))
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // The order id is read from the orders/<id>/payment path of the URL the web view loaded.
        val order = Regex("orders/(\\d+)/payment").find(shadowOf(web).lastLoadedUrl)!!.groupValues[1].toInt()
        assertFalse(runBlocking { GlobalContext.get().get<MyCitrusApi>().getOrderData(order).data!!.isPaymentAvailable })

        val services = main.openAccountRow(R.string.my_services)
        // The expected end date is now plus 365 days of 86 400 000 ms, formatted as dd.MM.yyyy to
        // match the card's text.
        val end = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(System.currentTimeMillis() + 365 * 86400_000L))
        // the service's card, once listed, opens its details
        await { runCatching { services.requireView().clickComposePicture() }.isSuccess }
        assertTrue(await { end in services.requireView().composeTexts() })
        // and its order's line opens the order
        services.requireView().clickComposeText(main.getString(R.string.base, "$order"))
        assertTrue(await { main.tabPage.view?.findViewById<View>(R.id.cancelOrder) != null })
    }
}
