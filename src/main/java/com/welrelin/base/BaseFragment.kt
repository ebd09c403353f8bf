/*
 * Opens the auth screen from a fragment and routes its result to stored callbacks. requestAuth
 * saves the success and cancel callbacks, then starts AuthorizationActivity with
 * AUTH_REQUEST_CODE. onActivityResult later runs the success callback on RESULT_OK and the cancel
 * callback for any other result code. Unlike the activity version, this one opens the screen even
 * when a token exists and passes no boolean to the success callback.
 */
package com.welrelin.base

import android.app.Activity
import android.content.Intent
import com.welrelin.R
import com.welrelin.ui.screen.auth.AuthorizationActivity
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    companion object {
        const val AUTH_REQUEST_CODE = 100
    }

    private var authSuccessAction: (() -> Unit)? = null
    private var authCancelAction: (() -> Unit)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                authSuccessAction?.invoke()
            } else {
                authCancelAction?.invoke()
            }
        }
    }

    /**
     * Calling user [AuthorizationActivity] to auth
     *
     * @param runnableAction - Runnable to execute if auth done
     */
    fun requestAuth(
        runnableAction: (() -> Unit)?,
        cancelAction: (() -> Unit)?
    ) {
        authSuccessAction = runnableAction
        authCancelAction = cancelAction

        val intent = Intent(activity, AuthorizationActivity::class.java)
        startActivityForResult(intent, AUTH_REQUEST_CODE)
        activity?.overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
    }
}
