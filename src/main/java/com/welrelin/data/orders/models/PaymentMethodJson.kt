/*
 * A payment method's id and name, read by Gson from JSON and parcelable; both default to null.
 */
package com.welrelin.data.orders.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentMethodJson(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable
