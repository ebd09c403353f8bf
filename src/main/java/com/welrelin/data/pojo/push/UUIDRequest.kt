/*
 * Wraps one mutable string that Gson writes under the JSON key "UUID".
 */
package com.welrelin.data.pojo.push

import com.google.gson.annotations.SerializedName

data class UUIDRequest(
    @SerializedName("UUID")
    var uuid : String = ""
)
