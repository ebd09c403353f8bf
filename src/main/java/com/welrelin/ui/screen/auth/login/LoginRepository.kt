/*
 * Passes calls straight through to MyCitrusApi: checkBonuses queries bonus availability for a
 * phone, and login sends an identity. Each call suspends and returns the API's DataResponse
 * unchanged.
 */
package com.welrelin.ui.screen.auth.login

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.ui.screen.onboarding.utils.WelcomeBonusResponse

class LoginRepository (
    private val myCitrusApi: MyCitrusApi
) {

    suspend fun checkBonuses(phone: String) : DataResponse<WelcomeBonusResponse> {
        return myCitrusApi.checkBonusesAvailable(phone)
    }

    suspend fun login(identity: String) : DataResponse<LoginData> {
        return myCitrusApi.login(identity)
    }
}
