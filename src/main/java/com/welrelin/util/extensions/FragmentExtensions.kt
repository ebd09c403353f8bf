/*
 * Fragment helpers that forward authorization and registration requests to the hosting activity
 * and open a system share chooser for text. The request helpers act only when the fragment is
 * attached to a BaseActivity. If it is not, the call does nothing and neither callback is ever
 * invoked.
 */
package com.welrelin.util.extensions

import android.content.Intent

import androidx.fragment.app.Fragment

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.ui.screen.product.FastBuyAuthUserType

fun Fragment.requestAuth(
        runnableAction: ((Boolean) -> Unit)?,
        cancelAction: (() -> Unit)? = null
) {
    (activity as? BaseActivity)?.requestAuth(runnableAction, cancelAction)
}

/**
 * Passes the fast-buy user type and the email-hiding flag through to the activity unchanged.
 */
fun Fragment.requestAuth(
        runnableAction: ((Boolean) -> Unit)?,
        cancelAction: (() -> Unit)?,
        authUserType: FastBuyAuthUserType,
        needHideEmailAuth: Boolean
) {
    (activity as? BaseActivity)?.requestAuth(
            runnableAction,
            cancelAction,
            authUserType,
            needHideEmailAuth
    )
}

/**
 * The third argument to the activity is always null here.
 */
fun Fragment.requestRegistration(
        runnableAction: ((Boolean) -> Unit)?,
        cancelAction: (() -> Unit)?,
        fastBuy: Boolean
) {
    (activity as? BaseActivity)?.requestRegistration(
            runnableAction,
            cancelAction,
            null,
            fastBuy
    )
}

/**
 * Sends the text as plain text through a chooser whose title comes from share_txt, so the user
 * picks the target app each time.
 */
fun Fragment.share(text: String) {
	val sendIntent = Intent()
	sendIntent.action = Intent.ACTION_SEND
	sendIntent.putExtra(Intent.EXTRA_TEXT, text)
	sendIntent.type = "text/plain"
	startActivity(
			Intent.createChooser(
					sendIntent,
					getString(R.string.share_txt)
			)
	)
}
