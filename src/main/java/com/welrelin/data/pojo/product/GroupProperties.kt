/*
 * Holds one named group of property values, mapped from JSON by Gson and parcelable between
 * Android components.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize data class GroupProperties(

	@SerializedName("name")
	val name: String,

	@SerializedName("values")
	val values: List<Values>
) : Parcelable
