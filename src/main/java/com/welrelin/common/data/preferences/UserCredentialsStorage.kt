/*
 * Keeps the API token, JWT token and user phone as string preferences. Authorization is judged
 * only by a non-empty API token, and clear() blanks all three values.
 */
package com.welrelin.common.data.preferences

import androidx.annotation.Keep

@Keep
object UserCredentialsStorage : PrefManager() {
    private const val API_TOKEN = "api_token"
    private const val JWT_API_TOKEN = "jwt_api_token"
    private const val USER_PHONE = "user_phone"

    var apiToken by StringPref(keyName = API_TOKEN)
    var jwtApiToken by StringPref(keyName = JWT_API_TOKEN)
    var clientPhone: String by StringPref(keyName = USER_PHONE)

    fun isAuthorized(): Boolean = apiToken.isNotEmpty()

    fun clear() {
        apiToken = ""
        jwtApiToken = ""
        clientPhone = ""
    }
}
