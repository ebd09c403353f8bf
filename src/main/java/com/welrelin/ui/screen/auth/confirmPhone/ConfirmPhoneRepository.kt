/*
 * Forwards phone login to MyCitrusApi: it asks for an SMS code, checks the phone and code pair,
 * and fetches the current user. Each suspend method returns the API's DataResponse untouched.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.data.pojo.auth.UserData

class ConfirmPhoneRepository(
    private val myCitrusApi: MyCitrusApi
) {

    suspend fun getSmsCode(phone: String): DataResponse<LoginData> {
        return myCitrusApi.login(phone)
    }

    suspend fun verifySmsCode(phone: String, code: String): DataResponse<UserData> {
        return myCitrusApi.loginByPhone(phone, code)
    }

    suspend fun getUserData(): DataResponse<UserData> {
        return myCitrusApi.getUserInfo()
    }
}
