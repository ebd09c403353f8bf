package com.welrelin.account

import android.app.Activity
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.welrelin.R
import com.welrelin.common.data.Apis
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J39: paying an order in the web view. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    @get:Rule
    val app = AppRule()

    // started first, so the JVM trusts the stand-in before the app's first call
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun orderPaymentLoadsThePaymentPageAndARedirectToTheApiEndsIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = WebViewPaymentActivity.startingIntentForOrderPayment(context, 42)
        val activity = Robolectric.buildActivity(WebViewPaymentActivity::class.java, intent).setup().get().shown()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val web = shadowOf(webView)
        assertEquals(Apis.get(Apis.API.my) + "/api/v2/orders/42/payment", web.lastLoadedUrl)
        assertEquals(activity.getString(R.string.app_token), web.lastAdditionalHttpHeaders["App-token"])

        // the bank's page returns to the API base when paid
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(Apis.get(Apis.API.my) + "/paid")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, request))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
