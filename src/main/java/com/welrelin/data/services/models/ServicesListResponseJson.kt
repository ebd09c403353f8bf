/*
 * Gson model of the top-level response whose services key holds the ServiceJson entries.
 */
package com.welrelin.data.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServicesListResponseJson(
    @SerializedName("services") val services: List<ServiceJson>
)
