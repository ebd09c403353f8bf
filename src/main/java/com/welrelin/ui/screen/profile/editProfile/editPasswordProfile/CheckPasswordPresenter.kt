/*
 * Two actions share one error path. notifyContinueButtonClicked asks the server whether the
 * current password is right and only then navigates to the new-password screen. restorePassword
 * asks for a reset link and reports that it was sent. Both show progress, and both hide it on
 * success and on failure.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import com.welrelin.R
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Checks the user's current password before a new one may be set, and sends a reset link to the
 * user's e-mail for a forgotten one.
 */
class CheckPasswordPresenter(private val checkPasswordRepository: CheckPasswordRepository) :
    BasePresenter<CheckPasswordView>() {

    fun notifyContinueButtonClicked(currentPassword: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { checkPasswordRepository.checkCurrentPassword(currentPassword) },
            {
                viewState.hideProgress()
                // The server's flag decides whether to move on. A wrong password keeps the user on
                // this screen with an error.
                if (it.isPasswordValid) {
                    viewState.navigateToDestination(
                        CheckPasswordFragmentDirections.actionCheckPasswordFragmentToEditPasswordFragment()
                    )
                } else {
                    viewState.showMessage(R.string.auth_error_wrong_password, true)
                }
            },
            { onError(it) })
    }

    fun restorePassword(email: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { checkPasswordRepository.restorePassword(email).data },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.auth_reset_password_sent, false)
            },
            { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.hideProgress()
        // A server error shows its own text, or an empty string when it has none. Any other error
        // shows the generic message.
        if (throwable is ApiException) viewState.showMessage(throwable.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }
}
