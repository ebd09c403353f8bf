package com.welrelin.ui.screen.auth.confirmEmail

import com.welrelin.R
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Signs in with the e-mail and its password, and sends a password reset link on request.
 */
class ConfirmEmailPresenter(
    private val confirmEmailRepository: ConfirmEmailRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ConfirmEmailView>() {

    fun login(email: String, password: String) {
        viewState.showProgress()
        launchIOCoroutine(
            {
                // The tokens are stored first, so the profile request below is already signed.
                confirmEmailRepository.confirmEmail(email, password).data?.saveToLocalStorage()
                confirmEmailRepository.getUserData().data?.also { it.saveToLocalStorage() }
            },
            { user ->
                viewState.hideProgress()
                analyticsManager.logLogin(AUTH_METHOD, user?.id ?: 0)
                viewState.showLoginSuccess()
            },
            { error ->
                error.printStackTrace()
                viewState.hideProgress()
                // A rejected password is an API error; anything else is a failure of the request.
                if (error is ApiException) {
                    analyticsManager.logLoginError(AUTH_METHOD, error.message ?: "")
                    viewState.showPasswordError()
                } else {
                    viewState.showMessage(R.string.error_try_again_later, true)
                }
            })
    }

    fun restorePassword(email: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { confirmEmailRepository.restorePassword(email).data },
            {
                viewState.hideProgress()
                viewState.showResetPasswordSuccess()
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                if (it is ApiException) viewState.showMessage(it.message ?: "", true)
                else viewState.showMessage(R.string.error_try_again_later, true)
            })
    }

    companion object {
        private const val AUTH_METHOD = "email"
    }
}
