package com.welrelin.ui.screen.auth.registration

import com.welrelin.R
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Registers a user by phone and name; the server then sends the SMS code that confirms the phone.
 */
class RegistrationPresenter(
    private val registrationRepository: RegistrationRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<RegistrationView>() {

    fun sendRegistrationData(phone: String, name: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { registrationRepository.sendRegistrationData(phone = phone, fullName = name).data ?: LoginData() },
            { loginData ->
                viewState.hideProgress()
                // An empty identity in the answer keeps the phone the user typed.
                viewState.showNextStep(loginData.identity.ifEmpty { phone }, loginData.provider)
            },
            { error ->
                error.printStackTrace()
                viewState.hideProgress()
                if (error is ApiException) {
                    analyticsManager.logLoginError(AUTH_METHOD, error.message ?: "")
                    viewState.showMessage(error.message ?: "", true)
                } else {
                    viewState.showMessage(R.string.error_try_again_later, true)
                }
            })
    }

    companion object {
        private const val AUTH_METHOD = "registration"
    }
}
