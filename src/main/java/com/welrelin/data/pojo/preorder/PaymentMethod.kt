/*
 * Pairs a payment method's numeric id with its name, read from JSON and parcelable between Android
 * components.
 */
package com.welrelin.data.pojo.preorder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethod(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
) : Parcelable
