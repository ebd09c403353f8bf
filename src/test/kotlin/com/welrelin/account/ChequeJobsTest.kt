package com.welrelin.account

import android.app.Activity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.welrelin.R
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.shown
import com.welrelin.testing.withoutInfiniteAnimations
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J40: paying an in-store cheque from the sheet the main screen opens for it. */
@RunWith(RobolectricTestRunner::class)
class ChequeJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private fun settleUntil(until: () -> Boolean) {
        repeat(100) { if (until()) return; settle(1) }
    }

    /** The main screen of the user the stand-in's open cheque belongs to, with the cheque's sheet. */
    private fun chequeSheet(): Pair<MainActivity, View> {
        signIn(backend, "380501112233")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        settleUntil { main.supportFragmentManager.findFragmentByTag("RRRRRRR") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("RRRRRRR") as DialogFragment
        val view = sheet.dialog!!.window!!.decorView
        settleUntil { view.composeTexts().isNotEmpty() }
        return main to view
    }

    @Test
    fun openChequeIsPaidOnItsPaymentPageAndTheSheetShowsItPaid() = withoutInfiniteAnimations {
        val (main, sheet) = chequeSheet()
        assertTrue(sheet.composeTexts().toString(), sheet.composeTexts().any { it.filter(Char::isDigit) == "1299" })

        sheet.clickComposeText(main.getString(R.string.tradepoint_payment_pay))
        fun payment() = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == WebViewPaymentActivity::class.java.name }
        var start: android.content.Intent? = null
        settleUntil { payment()?.also { start = it } != null }
        val pageIntent = start!!

        // The payment page in the web view: paying there sends the browser back to the app's API host.
        val page = Robolectric.buildActivity(WebViewPaymentActivity::class.java, pageIntent).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        val html = URL(shadowOf(webView).lastLoadedUrl).readText()
        val back = Regex("location.replace\\('([^']+)'\\)").find(html)!!.groupValues[1]
        val redirect = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        shadowOf(main).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        settleUntil { main.getString(R.string.tradepoint_payment_payed) in sheet.composeTexts() }
        assertTrue(sheet.composeTexts().toString(), main.getString(R.string.tradepoint_payment_payed) in sheet.composeTexts())
        assertTrue(File("target/stub-backend/requests.log").readLines().any { "/payment-status -> 200" in it })
    }

    @Test
    fun cancellingTheChequeClosesItAndItsSheet() = withoutInfiniteAnimations {
        val (main, sheet) = chequeSheet()
        sheet.clickComposeText(main.getString(R.string.tradepoint_payment_cancel))
        settle(2)
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntil { main.supportFragmentManager.findFragmentByTag("RRRRRRR") == null }
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("RRRRRRR"))
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "/api/cheque/" in it }.let { "PUT" in it && "/cancel -> 200" in it })
    }
}
