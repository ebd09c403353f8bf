/*
 * Holds per-platform flags and text fields of a downloadable file, read by Gson.
 */
package com.welrelin.data.pojo.product.download

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Must stay Parcelable because File nests it.
 */
@Parcelize
class Properties(
    @SerializedName("ios") val ios: Boolean,
    @SerializedName("android") val android: Boolean,
    @SerializedName("instruction") val instruction: String,
    @SerializedName("last_stable") val lastStable: String,
    @SerializedName("updates") val updates: String
) : Parcelable
