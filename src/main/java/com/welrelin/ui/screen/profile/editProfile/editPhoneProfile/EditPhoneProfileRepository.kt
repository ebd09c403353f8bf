/*
 * Asks the API to resend an identity for the phone number and returns the response data.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import com.welrelin.data.network.MyCitrusApi

class EditPhoneProfileRepository(private val api: MyCitrusApi) {
    suspend fun getSmsCode(phone: String) = api.resendIdentity(phone).data
}
