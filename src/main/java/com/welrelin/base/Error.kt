/*
 * Gson model of an error response: a nested error holding a code and message, which default to 0
 * and empty.
 */
package com.welrelin.base

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("error")
    var error: Data = Data()
) {
    data class Data(
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("message")
        var message: String = ""
    )
}
