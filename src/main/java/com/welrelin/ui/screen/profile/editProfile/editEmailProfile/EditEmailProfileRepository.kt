/*
 * Sends the new email through the API and returns only the response's data field.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import com.welrelin.data.network.MyCitrusApi

class EditEmailProfileRepository(private val myCitrusApi: MyCitrusApi) {
    suspend fun editEmail(email: String) = myCitrusApi.updateEmail(email = email).data
}
