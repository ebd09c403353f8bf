package com.welrelin.ui.screen.auth.login

import com.welrelin.R
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * First sign-in step of both login screens: the server tells by which provider the identity
 * (a phone or an e-mail) signs in, and for a phone it has already sent the SMS code.
 */
class LoginPresenter(private val loginRepository: LoginRepository) : BasePresenter<LoginView>() {

    /**
     * With [isNeedCheckWelcomeBonus] the welcome-bonus availability of the phone is asked for too;
     * otherwise it is reported as unavailable.
     */
    fun login(identity: String, isNeedCheckWelcomeBonus: Boolean) {
        viewState.showProgress()
        launchIOCoroutine(
            {
                val loginData = loginRepository.login(identity).data ?: LoginData()
                val isWelcomeBonusAvailable = isNeedCheckWelcomeBonus &&
                        loginRepository.checkBonuses(identity).data?.isAvailableWelcomeBonus == true
                loginData to isWelcomeBonusAvailable
            },
            { (loginData, isWelcomeBonusAvailable) ->
                viewState.hideProgress()
                // An empty identity in the answer keeps the one the user typed.
                viewState.showNextStep(
                    loginData.identity.ifEmpty { identity },
                    loginData.provider,
                    isWelcomeBonusAvailable
                )
            },
            { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.hideProgress()
        // Server errors carry their own text; anything else gets the generic one.
        if (throwable is ApiException) viewState.showMessage(throwable.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }

    companion object {
        const val PROVIDER_PHONE = "phone"
        const val PROVIDER_EMAIL = "email"
    }
}
