/*
 * Holds one integer payment button type read from JSON, parcelable for passing between Android
 * components.
 */
package com.welrelin.data.pojo.preorder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentData(
    @SerializedName("payment_button_type")
    val paymentButtonType: Int = 0
) : Parcelable
