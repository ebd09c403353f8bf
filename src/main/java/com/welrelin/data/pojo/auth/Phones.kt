/*
 * Parcelable phone entry whose confirmation flag comes from the JSON key is_confirmed, while the
 * number stays mutable.
 */
package com.welrelin.data.pojo.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Phones(
    var phone: String = "",
    @SerializedName("is_confirmed")
    val isConfirmed: Boolean = false
) : Parcelable
