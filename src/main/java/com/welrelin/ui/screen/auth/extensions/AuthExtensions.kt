/*
 * Copies a signed-in user's data into the two preference stores and sets the Crashlytics user id,
 * storing an empty string, false or zero for each missing field.
 */
package com.welrelin.ui.screen.auth.extensions

import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.auth.UserData
import com.welrelin.data.preferences.UserInfoStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun UserData.saveToLocalStorage() {
    with(UserCredentialsStorage) {
        // A null or empty token leaves the stored token as it was instead of clearing it.
        this@saveToLocalStorage.apiToken?.let { if (it.isNotEmpty()) apiToken = it }
        this@saveToLocalStorage.jwtToken?.let { if (it.isNotEmpty()) jwtApiToken = it }
        // The first phone entry wins, then the plain phone field, then an empty string.
        clientPhone = phones.getOrNull(0)?.identity ?: phone ?: ""
    }
    with(UserInfoStorage) {
        clientName = name ?: ""
        clientEmail = emails.getOrNull(0)?.identity ?: email ?: ""
        clientAvatar = avatar ?: ""
        clientIsStaff = isManager ?: false
        userData = this@saveToLocalStorage
        userCityId = city?.catalogCityId ?: 0
        selectedCity = city?.toString() ?: ""
        userId = id ?: 0
    }
    FirebaseCrashlytics.getInstance().setUserId(id?.toString() ?: "")
}
