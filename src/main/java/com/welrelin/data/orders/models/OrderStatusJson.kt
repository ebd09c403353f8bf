/*
 * An order status that Gson reads from JSON and that can be passed between Android components as a
 * Parcelable.
 */
package com.welrelin.data.orders.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any absent JSON key reads as null.
 */
@Keep
@Parcelize
data class OrderStatusJson(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_cancelable") val isCancelable: Boolean? = null,
) : Parcelable
