/*
 * Gson target for a password check reply, mapping valid_password to isPasswordValid.
 */
package com.welrelin.data.pojo.profile

import com.google.gson.annotations.SerializedName

data class CheckCurrentPasswordResponseBody(
    @SerializedName("valid_password")
    val isPasswordValid: Boolean
)
