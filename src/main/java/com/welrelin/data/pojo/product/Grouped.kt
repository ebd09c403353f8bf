/*
 * Holds one named group of product properties, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The property list is nullable, so a response without a "property" key leaves it null rather than
 * empty.
 */
@Parcelize
data class Grouped(
        @SerializedName("name")
        val name: String,
        @SerializedName("ordering")
        val ordering: Int,
        @SerializedName("property")
        val property: List<GroupProperties>?
) : Parcelable
