/*
 * Gson maps the JSON keys description, id and type onto nullable fields, and Parcelize generates
 * the Parcelable code so a Status can be put in a Bundle.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Status(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("type")
    var type: String? = ""
): Parcelable
