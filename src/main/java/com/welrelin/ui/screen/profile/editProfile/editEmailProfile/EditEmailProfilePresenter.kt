/*
 * Sends the new e-mail with progress shown. On success, the view is told to finish. On error, the
 * view shows the server's text for an ApiException, or the generic message otherwise.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import com.welrelin.R
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Sends the user's new e-mail.
 */
class EditEmailProfilePresenter(private val repository: EditEmailProfileRepository) :
    BasePresenter<EditEmailProfileView>() {

    fun editEmail(email: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.editEmail(email) },
            {
                viewState.hideProgress()
                viewState.handleSuccessResult()
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                // A null server message is shown as an empty string.
                if (it is ApiException) viewState.showMessage(it.message ?: "", true)
                else viewState.showMessage(R.string.error_try_again_later, true)
            })
    }
}
