/*
 * Holds one downloadable file's data, which Gson fills from the JSON keys named in each
 * SerializedName.
 */
package com.welrelin.data.pojo.product.download

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize needs the nested Type and Properties to be Parcelable as well.
 */
@Parcelize
data class File(
    @SerializedName("extension") val extension: String,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: String,
    @SerializedName("type") val type: Type,
    @SerializedName("url") val url: String,
    @SerializedName("properties") val properties: Properties
) : Parcelable
