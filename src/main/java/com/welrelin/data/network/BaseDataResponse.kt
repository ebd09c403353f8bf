/*
 * Gson-mapped envelope pairing a generic payload under "data" with an integer "code".
 */
package com.welrelin.data.network

import com.google.gson.annotations.SerializedName

data class BaseDataResponse<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("code")
    val code: Int
)
