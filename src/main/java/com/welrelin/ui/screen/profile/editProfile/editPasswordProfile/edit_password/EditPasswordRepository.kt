/*
 * Sends the new password through the API and returns just the data field of the response.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import com.welrelin.data.network.MyCitrusApi

class EditPasswordRepository(private val api: MyCitrusApi) {
    suspend fun editPassword(newPassword: String) = api.editPassword(newPassword).data
}
