package com.welrelin.ui.screen.auth.confirmPhone

import com.welrelin.R
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Signs in with the SMS code sent to the phone, then stores the full profile of the user.
 */
class ConfirmPhonePresenter(
    private val confirmPhoneRepository: ConfirmPhoneRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ConfirmPhoneView>() {

    fun verifySmsCode(phone: String, code: String) {
        viewState.visibleVerifyError(false)
        viewState.showProgress()
        launchIOCoroutine(
            {
                // The tokens are stored first, so the profile request below is already signed.
                confirmPhoneRepository.verifySmsCode(phone, code).data?.saveToLocalStorage()
                confirmPhoneRepository.getUserData().data?.also { it.saveToLocalStorage() }
            },
            { user ->
                viewState.hideProgress()
                analyticsManager.logLogin(AUTH_METHOD, user?.id ?: 0)
                viewState.showLoginSuccess()
            },
            { error ->
                error.printStackTrace()
                viewState.hideProgress()
                // A rejected code is an API error; anything else is a failure of the request.
                if (error is ApiException) {
                    analyticsManager.logLoginError(AUTH_METHOD, error.message ?: "")
                    viewState.visibleVerifyError(true)
                } else {
                    viewState.showError()
                }
            })
    }

    /**
     * Asks the server to send a new code to [phone].
     */
    fun resendSmsCode(phone: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { confirmPhoneRepository.getSmsCode(phone) },
            { viewState.hideProgress() },
            {
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            })
    }

    companion object {
        private const val AUTH_METHOD = "phone"
    }
}
