/*
 * Changes the user's password through EditPasswordRepository on an IO coroutine between
 * showProgress and hideProgress; success calls handleSuccessPasswordChanging and a failure shows a
 * message.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import com.welrelin.R
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Sets the user's new password, once the current one has been checked.
 */
class EditPasswordPresenter(private val editPasswordRepository: EditPasswordRepository) :
    BasePresenter<EditPasswordView>() {

    fun editPassword(newPassword: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { editPasswordRepository.editPassword(newPassword) },
            {
                viewState.hideProgress()
                viewState.handleSuccessPasswordChanging()
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                // An ApiException shows the server's text, or an empty string if it has none; any
                // other error shows the generic retry string.
                if (it is ApiException) viewState.showMessage(it.message ?: "", true)
                else viewState.showMessage(R.string.error_try_again_later, true)
            })
    }
}
