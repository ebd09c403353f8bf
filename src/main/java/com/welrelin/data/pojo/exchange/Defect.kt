/*
 * Holds a defect's id, name and list of Values, read by Gson. @Parcelize generates the Parcelable
 * code, so a Defect can be written into a Parcel.
 */
package com.welrelin.data.pojo.exchange

import android.os.Parcelable
import com.welrelin.data.pojo.exchange.damages.Values
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Defect(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: List<Values>
): Parcelable
