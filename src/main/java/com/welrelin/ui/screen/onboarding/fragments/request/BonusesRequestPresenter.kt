package com.welrelin.ui.screen.onboarding.fragments.request

import com.welrelin.R
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Requests the welcome bonus for a phone: the phone signs in, or is registered when it is new.
 */
class BonusesRequestPresenter(private val bonusesRequestRepository: BonusesRequestRepository) :
    BasePresenter<BonusesRequestView>() {

    fun requestBonuses(phone: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { bonusesRequestRepository.login(phone).data ?: LoginData() },
            {
                viewState.hideProgress()
                // An empty identity in the answer keeps the phone the user typed.
                viewState.showNextStep(it.identity.ifEmpty { phone }, it.provider)
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                if (it is ApiException) viewState.showMessage(it.message ?: "", true)
                else viewState.showMessage(R.string.error_try_again_later, true)
            })
    }
}
