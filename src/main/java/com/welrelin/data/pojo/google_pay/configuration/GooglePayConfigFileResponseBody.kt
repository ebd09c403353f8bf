/*
 * Root object that Gson parses from the configuration response, which it splits into the data
 * section and the metaData object.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class GooglePayConfigFileResponseBody(
    @SerializedName("data")
    val data: Data,
    @SerializedName("metaData")
    val metaData: com.welrelin.data.pojo.google_pay.configuration.MetaData
)
