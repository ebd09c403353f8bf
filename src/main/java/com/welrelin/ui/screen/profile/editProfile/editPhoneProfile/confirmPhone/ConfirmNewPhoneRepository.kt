package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import com.welrelin.data.network.MyCitrusApi

class ConfirmNewPhoneRepository(private val api: MyCitrusApi) {

    /**
     * Confirms the new phone with the SMS code sent to it; only the response's data is returned.
     */
    suspend fun confirmPhone(phone: String, code: String) = api.confirmPhone(phone, code).data
}
