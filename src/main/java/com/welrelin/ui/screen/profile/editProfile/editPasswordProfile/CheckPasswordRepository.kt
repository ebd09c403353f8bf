/*
 * Wraps the two MyCitrusApi calls this flow needs: checking the current password and requesting a
 * password reset by email.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.auth.DataIdentity
import com.welrelin.data.pojo.profile.CheckCurrentPasswordResponseBody

class CheckPasswordRepository(private val myCitrusApi: MyCitrusApi) {

    /**
     * The !! throws NullPointerException when the response has no data, so callers get either a
     * body or an exception.
     */
    suspend fun checkCurrentPassword(currentPassword: String): CheckCurrentPasswordResponseBody =
        myCitrusApi.checkCurrentPassword(currentPassword).data!!

    suspend fun restorePassword(email: String): DataResponse<List<DataIdentity>> =
        myCitrusApi.resetPassword(email)
}
