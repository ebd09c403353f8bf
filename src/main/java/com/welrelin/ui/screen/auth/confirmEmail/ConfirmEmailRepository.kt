/*
 * Thin suspend wrapper over MyCitrusApi for the confirm-email screen: each method makes exactly
 * one API call and returns its DataResponse unchanged.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.auth.DataIdentity
import com.welrelin.data.pojo.auth.UserData

@StabilityInferred(parameters = 0)
class ConfirmEmailRepository(
        private val myCitrusApi: MyCitrusApi
) {
  /**
   * Confirms by logging in with the email and password through loginByEmail.
   */
  suspend fun confirmEmail(email: String, password: String): DataResponse<UserData> =
          myCitrusApi.loginByEmail(email, password)

  suspend fun getUserData(): DataResponse<UserData> =
          myCitrusApi.getUserInfo()

  suspend fun restorePassword(email: String): DataResponse<List<DataIdentity>> =
          myCitrusApi.resetPassword(email)
}
