/*
 * Pairs a required value string with an optional link, both read by Gson from matching JSON keys.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Values(
    @SerializedName("value") val value: String,
    @SerializedName("link") val link: String?
) : Parcelable
