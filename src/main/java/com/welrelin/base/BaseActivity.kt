/*
 * Gives activities a shared base: it applies a locale to the context, owns a progress dialog that
 * cannot be cancelled, shows a snackbar when the connection is lost, blocks touches on demand and
 * runs login or registration flows. requestAuth and requestRegistration store the caller's success
 * and cancel callbacks in two shared fields, then open the auth or registration screen. The result
 * comes back through either launcher or the older onActivityResult, and each path invokes the
 * stored callbacks. onCreate must run before the progress dialog methods, since it creates the
 * dialog.
 */
package com.welrelin.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.ui.customview.AlertSnackbar
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.RegistrationActivity
import com.welrelin.ui.screen.product.FastBuyAuthUserType
import com.welrelin.util.extensions.changeLocale
import com.welrelin.util.network.interceptors.CitrusInterceptor
import com.welrelin.util.putEnum
import moxy.MvpAppCompatActivity

open class BaseActivity : MvpAppCompatActivity() {

    companion object {
        /**
         * Request codes checked in onActivityResult; both get the same success or cancel handling.
         */
        const val AUTH_REQUEST_CODE = 100
        const val PREORDER_REQUEST_CODE = 123

        /**
         * Boolean result extra read on success and passed to the success callback; missing data or
         * a missing extra gives false.
         */
        const val RESULT_BONUSES_AVAILABLE = "RESULT_BONUSES_AVAILABLE"
        const val ARG_NEED_CHECK_WELCOME_BONUS = "ARG_NEED_CHECK_WELCOME_BONUS"
    }

    /**
     * Callbacks of the latest auth or registration request. A newer request overwrites them, so
     * only the latest caller is notified, and they stay stored until the next request replaces
     * them.
     */
    private var authSuccessAction: ((Boolean) -> Unit)? = null
    private var authCancelAction: (() -> Unit)? = null

    /**
     * Created in onCreate; using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog

    /**
     * Registered in a field initializer because AndroidX requires registration before the activity
     * is started. Any result code other than RESULT_OK, such as RESULT_CANCELED after a back
     * press, runs the cancel callback.
     */
    private val authLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // For example, RESULT_OK with a null data intent yields false through the elvis
            // fallback.
            val isPhoneVerificationNeeded =
                result.data?.getBooleanExtra(RESULT_BONUSES_AVAILABLE, false) ?: false

            authSuccessAction?.invoke(isPhoneVerificationNeeded)
        } else {
            authCancelAction?.invoke()
        }
    }

    private val registrationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val isPhoneVerificationNeeded =
                result.data?.getBooleanExtra(RESULT_BONUSES_AVAILABLE, false) ?: false

            authSuccessAction?.invoke(isPhoneVerificationNeeded)
        } else {
            authCancelAction?.invoke()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Resources resolve against the context returned by changeLocale; a null context is passed
        // on as null.
        super.attachBaseContext(newBase?.changeLocale())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Covers screens started with startActivityForResult and either request code, routing them
        // to the same stored callbacks as the launchers; other codes are ignored.
        if (requestCode == AUTH_REQUEST_CODE || requestCode == PREORDER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val isPhoneVerificationNeeded =
                    data?.getBooleanExtra(RESULT_BONUSES_AVAILABLE, false) ?: false

                authSuccessAction?.invoke(isPhoneVerificationNeeded)
            } else {
                authCancelAction?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses cannot close this dialog; only dismissProgressDialog does.
        progressDialog = AlertDialog.Builder(this, R.style.ProgressDialogTheme)
            .setView(R.layout.progress_dialog_layout)
            .setCancelable(false)
            .create()

        // Observed with this activity as lifecycle owner; each event shows a snackbar over the
        // content root.
        CitrusInterceptor.lostInternetConnectionEvent.observe(this) {
            AlertSnackbar.make(
                findViewById<ViewGroup>(android.R.id.content),
                0,
                true,
                getString(R.string.lost_internet_connection),
                false
            ).show()
        }

        // Clears any not-touchable flag left on the window, so the screen accepts touches from the
        // start.
        unlockScreen()
    }

    fun showProgressDialog() {
        progressDialog.show()
    }

    fun dismissProgressDialog() {
        progressDialog.dismiss()
        // Pairs with lockScreen: hiding the dialog also restores touch input.
        unlockScreen()
    }

    fun requestAuth(
        runnableAction: ((Boolean) -> Unit)? = null,
        cancelAction: (() -> Unit)? = null
    ) {
        // Delegates with a null phone, so no phone extra is added.
        requestAuth(runnableAction, cancelAction, null)
    }

    /**
     * Calling user [AuthorizationActivity] to auth
     *
     * @param runnableAction - Runnable to execute if auth done
     */
    fun requestAuth(
        runnableAction: ((Boolean) -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
        phone: String? = null
    ) {
        // A non-empty API token counts as signed in. The success callback runs at once with false,
        // no screen opens, and the cancel callback is not stored.
        if (UserCredentialsStorage.apiToken.isNotEmpty()) {
            runnableAction?.invoke(false)
        } else {
            // Stored before launch so the launcher callback finds them when the result arrives.
            authSuccessAction = runnableAction
            authCancelAction = cancelAction

            val intent = Intent(this, AuthorizationActivity::class.java)
            phone?.let {
                intent.putExtra("phone", it)
            }

            authLauncher.launch(intent)
            // The new screen slides in from the bottom while this one stays in place.
            overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
        }
    }

    fun requestAuth(
        runnableAction: ((Boolean) -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
        userAuthType: FastBuyAuthUserType = FastBuyAuthUserType.NOT_AUTHORIZED,
        needHideEmailAuth: Boolean = false,
        needCheckWelcomeBonus: Boolean = false,
        phone: String? = null
    ) {
        if (UserCredentialsStorage.apiToken.isNotEmpty()) {
            runnableAction?.invoke(false)
        } else {
            authSuccessAction = runnableAction
            authCancelAction = cancelAction

            val intent = Intent(this, AuthorizationActivity::class.java)
            // The enum is sent inside its own Bundle under the enumBundle key, written with
            // putEnum.
            val bundle = Bundle().apply {
                putEnum("userAuthType", userAuthType)
            }

            phone?.let {
                intent.putExtra("phone", it)
            }

            intent.putExtra("enumBundle", bundle)
            intent.putExtra("needHideEmailAuth", needHideEmailAuth)
            intent.putExtra(ARG_NEED_CHECK_WELCOME_BONUS, needCheckWelcomeBonus)

            authLauncher.launch(intent)
            overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
        }
    }

    /**
     * Calling user [RegistrationActivity] to registration
     *
     * @param runnableAction - Runnable to execute if registration done
     */
    fun requestRegistration(
        runnableAction: ((Boolean) -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
        phone: String? = null,
        fastBut: Boolean = false
    ) {
        if (UserCredentialsStorage.apiToken.isNotEmpty()) {
            runnableAction?.invoke(false)
        } else {
            authSuccessAction = runnableAction
            authCancelAction = cancelAction

            val intent = Intent(this, RegistrationActivity::class.java)

            phone?.let {
                intent.putExtra("phone", it)
            }

            intent.putExtra("fastBuy", fastBut)

            registrationLauncher.launch(intent)
            overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
        }
    }

    fun lockScreen() {
        // Passing the flag as both value and mask turns on only FLAG_NOT_TOUCHABLE. The window
        // then ignores touches until unlockScreen or dismissProgressDialog clears the flag.
        window.setFlags(
            FLAG_NOT_TOUCHABLE,
            FLAG_NOT_TOUCHABLE
        )
    }

    fun unlockScreen() {
        window.clearFlags(FLAG_NOT_TOUCHABLE)
    }
}
