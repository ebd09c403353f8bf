package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Confirms the user's new phone with the SMS code sent to it, and stores it as the user's phone.
 */
class ConfirmNewPhonePresenter(private val confirmNewPhoneRepository: ConfirmNewPhoneRepository) :
    BasePresenter<ConfirmNewPhoneView>() {

    /**
     * With [backToProduct] the quick order of the product card goes on; otherwise the profile
     * gets the new phone.
     */
    fun confirmPhone(phone: String, code: String, backToProduct: Boolean) {
        viewState.visibleVerifyError(false)
        viewState.showProgress()
        launchIOCoroutine(
            { confirmNewPhoneRepository.confirmPhone(phone, code) },
            {
                viewState.hideProgress()
                UserCredentialsStorage.clientPhone = phone
                if (backToProduct) viewState.showFastBuy() else viewState.showLoginSuccess()
            },
            { error ->
                error.printStackTrace()
                viewState.hideProgress()
                // The server's text tells why the code or the phone was refused.
                if (error is ApiException) {
                    viewState.showEditPhoneError(error.message ?: "")
                    viewState.visibleVerifyError(true)
                } else {
                    viewState.showMessage(R.string.error_try_again_later, true)
                }
            })
    }
}
