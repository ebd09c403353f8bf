/*
 * Tests the cheque-payment sheet that the main screen shows when a signed-in user with an open
 * cheque opens the app again. chequeSheet starts the app twice and takes the sheet's decor view.
 * One test then pays through WebViewPaymentActivity, and the other cancels through a confirm
 * dialog. Both tests run under withoutInfiniteAnimations, and both read the stub backend's request
 * log file to confirm which calls were made.
 */
package com.welrelin.account

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welrelin.R
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.opened
import com.welrelin.testing.readable
import com.welrelin.testing.returnResultTo
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tap
import com.welrelin.testing.withoutInfiniteAnimations
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Paying an in-store cheque from the sheet the main screen opens for it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet is drawn to be read
class ChequeJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The main screen, opened again by the user that the stand-in's open cheque belongs to, with the cheque's sheet. */
    private fun chequeSheet(): Pair<MainActivity, View> {
        startSignedIn(backend, "0501112233")
        // startSignedIn signs the user in first, and this second launch is the one that shows the
        // sheet, so the later activity is the one returned.
        val main = startApp()
        assertTrue(await { main.supportFragmentManager.findFragmentByTag("RRRRRRR") != null })
        // The sheet lives in the DialogFragment's own window, not in the activity's view tree, so
        // its texts are read from the dialog window's decorView. The !! requires the dialog to be
        // showing.
        val sheet = (main.supportFragmentManager.findFragmentByTag("RRRRRRR") as DialogFragment).dialog!!.window!!.decorView
        // This is not asserted; it only waits until Compose has laid out some text before callers
        // read it.
        await { sheet.composeTexts().isNotEmpty() }
        return main to sheet
    }

    @Test
    fun openChequeIsPaidOnItsPaymentPageAndTheSheetShowsItPaid() = withoutInfiniteAnimations {
        val (main, sheet) = chequeSheet()
        // The amount is compared by its digits only, so separators or a currency sign in the shown
        // text do not matter. On failure, the message lists every text on the sheet.
        assertTrue(sheet.composeTexts().toString(), sheet.composeTexts().any { it.filter(Char::isDigit) == "1299" })
        // readable judges whether the sum label can be read against what lies behind it.
        assertTrue("dark on dark", sheet.readable(main.getString(R.string.tradepoint_payment_sum)))

        sheet.clickComposeText(main.getString(R.string.tradepoint_payment_pay))
        val page = main.opened(WebViewPaymentActivity::class.java)
        // The browser engine's part: the payment page, paid, sends the browser back to the app's API host.
        val webView = page.findViewById<WebView>(R.id.webView)
        // Fetches the loaded payment page over the network and takes the address inside its
        // location.replace call as the place the page sends the browser.
        val back = Regex("location.replace\\('([^']+)'\\)").find(URL(shadowOf(webView).lastLoadedUrl).readText())!!.groupValues[1]
        // The WebView shadow runs no script, so that redirect is handed to the app's WebViewClient
        // by hand, as a main-frame GET redirect without a gesture.
        val redirect = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        // Seeing the return address, the client must finish the payment page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // Delivers the page's result to main, as Android would when the page finishes.
        page.returnResultTo(main)
        assertTrue(await { main.getString(R.string.tradepoint_payment_payed) in sheet.composeTexts() })
        // The log line shows that the app asked the backend for the payment status after the
        // result came back.
        assertTrue(File("target/stub-backend/requests.log").readLines().any { "/payment-status -> 200" in it })
    }

    @Test
    fun cancellingTheChequeClosesItAndItsSheet() = withoutInfiniteAnimations {
        val (main, sheet) = chequeSheet()
        sheet.clickComposeText(main.getString(R.string.tradepoint_payment_cancel))
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Once the cancel is confirmed, the sheet's fragment must be gone from the manager.
        assertTrue(await { main.supportFragmentManager.findFragmentByTag("RRRRRRR") == null })
        // Only the last cheque request counts: it must be a PUT to a /cancel path that was
        // answered with 200.
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "/api/cheque/" in it }.let { "PUT" in it && "/cancel -> 200" in it })
    }
}
