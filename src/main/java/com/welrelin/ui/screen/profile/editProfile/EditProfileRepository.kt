/*
 * Loads and saves the current user's profile through MyCitrusApi, turning a UserData into the
 * separate parts the update call takes. Both public calls suspend on the API and fall back to a
 * blank UserData when the response carries no data. Text fields go through the private
 * toRequestBody extension, the avatar becomes a named form-data part, and the language choices
 * travel as a part map.
 */
package com.welrelin.ui.screen.profile.editProfile

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.auth.UserData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileRepository(val myCitrusApi: MyCitrusApi) {

    // Strings are sent as plain text, files as multipart form data; anything else is skipped.
    private fun Any?.toRequestBody(): RequestBody? =
        when (this) {
            is String -> toRequestBody("text/plain".toMediaTypeOrNull())
            is File -> asRequestBody("multipart/form-data".toMediaTypeOrNull())
            null -> null
            else -> null
        }

    /**
     * Returns a default-constructed UserData instead of null when the response has no data, so
     * callers always get an object.
     */
    suspend fun getProfile(): UserData {
        return myCitrusApi.getUserInfo().data ?: UserData()
    }

    suspend fun updateProfile(userData: UserData): UserData =
        with(userData) {
            // A missing languages object sends 0 for both the interface and mailing keys rather
            // than leaving them out.
            val languageMap =
                mapOf(
                    "languages[interface]" to (languages?.lenInterface ?: 0),
                    "languages[mailing]" to (languages?.lenMailing ?: 0),
                )
            // An avatar part is built only when the file exists on disk; otherwise file is passed
            // as null.
            val avatarPart = avatarFile?.let {
                if (it.exists()) {
                    MultipartBody.Part.createFormData(
                        name = "avatar",
                        filename = it.name,
                        body = avatarFile.toRequestBody()!!,
                    )
                } else null
            }
            val resp =
                myCitrusApi.updateUserInfo(
                    name = name.toRequestBody(),
                    gender = gender,
                    phone = phone.toRequestBody(),
                    email = email.toRequestBody(),
                    file = avatarPart,
                    birthday = birthday?.toInt(),
                    city = city?.id,
                    childrenQty = childCount,
                    password = password.toRequestBody(),
                    confirmPassword = confirmPassword.toRequestBody(),
                    partMap = languageMap,
                )
            resp.data ?: UserData()
        }
}
