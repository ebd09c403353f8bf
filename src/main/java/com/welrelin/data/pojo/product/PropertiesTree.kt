/*
 * Parcelable holder for a list of Grouped entries read from the "grouped" key.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PropertiesTree(
    @SerializedName("grouped")
    val grouped: List<Grouped>
):Parcelable
