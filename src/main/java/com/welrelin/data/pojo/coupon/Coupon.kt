/*
 * Describes a coupon read from JSON through Gson keys and made Parcelable by @Parcelize, which
 * generates Parcel writing and reading for every constructor property.
 */
package com.welrelin.data.pojo.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only use and isSelected are var, so they alone can change after construction.
 */
@Parcelize
data class Coupon(
  @SerializedName("date_end") val dateEnd: Long = 0,
  @SerializedName("date_start") val dateStart: Long = 0,
  @SerializedName("id") val id: String = "",
  @SerializedName("image") val image: String = "",
  @SerializedName("number") val number: String = "",
  @SerializedName("status_id") val statusId: Int = 0,
  @SerializedName("text") val text: String = "",
  @SerializedName("title") val title: String = "",
  @SerializedName("use") var use: String = "",
  @SerializedName("discount") val discount: Float = 0.0f,
  @SerializedName("discount_type") val discount_type: String = "",
  var isSelected: Boolean = false
) : Parcelable
