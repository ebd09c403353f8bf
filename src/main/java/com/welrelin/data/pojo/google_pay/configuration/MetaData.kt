/*
 * Wraps the string list Gson reads from the JSON key seo.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class MetaData(

    @SerializedName("seo")
    val seo: List<String>
)
