package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import com.welrelin.R
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Asks for an SMS code to the user's new phone; the code is checked on the next screen.
 */
class EditPhoneProfilePresenter(private val editPhoneProfileRepository: EditPhoneProfileRepository) :
    BasePresenter<EditPhoneProfileView>() {

    fun getSmsCode(phone: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { editPhoneProfileRepository.getSmsCode(phone) },
            {
                viewState.hideProgress()
                viewState.showNextStep(phone)
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                if (it is ApiException) viewState.showMessage(it.message ?: "", true)
                else viewState.showMessage(R.string.error_try_again_later, true)
            })
    }
}
