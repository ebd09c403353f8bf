/*
 * Describes an order status read from JSON, giving its group id, display name and whether it can
 * be cancelled, and is Parcelable for use on Android.
 */
package com.welrelin.data.pojo.preorder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Status(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("group_id") val groupId: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("is_cancelable") val isCancelable: Boolean = false
) : Parcelable
