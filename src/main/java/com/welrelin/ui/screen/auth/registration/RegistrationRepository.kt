/*
 * Thin suspend wrappers over MyCitrusApi for registration: checking for welcome bonuses,
 * requesting an SMS code, and registering with or without an email. Each one passes its arguments
 * straight through and returns the API's response. The exception is getSmsCode, which unwraps only
 * the data field and may return null.
 */
package com.welrelin.ui.screen.auth.registration

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.data.pojo.auth.UserData
import com.welrelin.ui.screen.onboarding.utils.WelcomeBonusResponse

class RegistrationRepository(private val myCitrusApi: MyCitrusApi) {

    suspend fun checkBonuses(phone: String): DataResponse<WelcomeBonusResponse> = myCitrusApi.checkBonusesAvailable(phone)

    suspend fun getSmsCode(phone: String): Any? = myCitrusApi.resendIdentity(phone).data

    /**
     * The API takes fullName first and email third, which differs from this method's parameter
     * order, so the arguments are reordered here.
     */
    suspend fun sendRegistrationData(email: String, phone: String, fullName: String, password: String, confirmPassword: String): DataResponse<UserData> =
        myCitrusApi.registration(
            fullName,
            phone,
            email,
            password,
            confirmPassword
        )

    suspend fun sendRegistrationData(phone: String, fullName: String): DataResponse<LoginData> =
        myCitrusApi.registrationWithoutEmail(
            fullName,
            phone
        )
}
