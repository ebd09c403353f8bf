/*
 * Shows a payment page in a WebView and reports success back to the caller. The starting intent
 * carries either an order id, which becomes the backend payment URL, or a ready payment URL, and
 * onCreate loads that URL with an app token header. CustomWebViewClient then handles each
 * navigation: a return to the backend base finishes with RESULT_OK, the custom app scheme opens an
 * external app, and anything else stays in the WebView. Back steps through web history before
 * asking whether to close.
 */
package com.welrelin.feature.payment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.common.data.Apis
import com.welrelin.common.ui.extensions.setupBackButton
import com.welrelin.feature.payment.databinding.ActivityWebViewPaymentBinding

import java.util.Locale

class WebViewPaymentActivity : AppCompatActivity() {
    companion object {
        fun startingIntentForOrderPayment(context: Context, orderId: Int): Intent {
            return Intent(context, WebViewPaymentActivity::class.java).apply {
                putExtra("ARG_ORDER_ID", orderId)
            }
        }

        fun startingIntentForChequePayment(context: Context, paymentUrl: String): Intent {
            return Intent(context, WebViewPaymentActivity::class.java).apply {
                putExtra("ARG_ORDER_ID", paymentUrl)
            }
        }
    }

    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Every branch returns true, so the WebView never loads a navigation on its own and each
         * branch decides what happens.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            // Reaching any URL under the backend base ends the flow as successful, while the
            // initial loadUrl call does not pass through this callback.
            return if (url.startsWith(Apis.get(Apis.API.my))) {
                setResult(Activity.RESULT_OK)
                finish()
                true
            } else if (url.startsWith("privat24://")) {
                try {
                    // The scheme is rewritten to https so that an installed app handling that
                    // https link can claim the URL.
                    val replaceUrl = url.replace("privat24://", "https://")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replaceUrl))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // On API 30 and up, these flags make startActivity throw unless a non-browser
                    // default app handles the link, instead of falling back to a browser or a
                    // chooser.
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or
                                Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT
                    }
                    startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    true
                }
            } else {
                view.loadUrl(url)
                true
            }
        }
    }

    private val binding: ActivityWebViewPaymentBinding by viewBinding(ActivityWebViewPaymentBinding::bind)
    /**
     * This template is formatted with the order id, so an id of 42 gives the backend base followed
     * by /api/v2/orders/42/payment.
     */
    val paymentUrlTemplate = Apis.get(Apis.API.my) + "/api/v2/orders/%d/payment"

    private fun showCloseDialog() {
        val builder = AlertDialog.Builder(this)
        builder
            .setTitle(R.string.payment_close_dialog_title)
            .setMessage(R.string.payment_close_dialog_text)
            .setCancelable(true)
            .setPositiveButton(android.R.string.yes) { _, _ -> finish() }
            .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.cancel() }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    override fun onBackPressed() {
        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            showCloseDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both starters use the same key. An int extra yields the order id, while a String extra
        // makes getIntExtra return -1, and getStringExtra then supplies the URL.
        val orderId = intent.getIntExtra("ARG_ORDER_ID", -1)
        val url = intent.getStringExtra("ARG_ORDER_ID") ?: ""
        // The viewBinding delegate binds to the content view, so binding must not be read before
        // this call.
        setContentView(R.layout.activity_web_view_payment)
        binding.run {
            bar.toolbar.setupBackButton { showCloseDialog() }

            webView.webViewClient = CustomWebViewClient()
            with(webView.settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val headers = HashMap<String, String>().apply {
                put("App-token", getString(R.string.app_token))
            }
            // Locale.US keeps the digits of the id in ASCII, whatever the device locale is.
            val target = if (orderId != -1) String.format(Locale.US, paymentUrlTemplate, orderId) else url
            webView.loadUrl(target, headers)
        }
    }
}
