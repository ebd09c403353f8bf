/*
 * Delivery option parsed from JSON with a nested price object, plus two var fields for selection
 * state that can change after parsing.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliveryType(

    @SerializedName("deliveryPrice")
    val deliveryPrice: DeliveryPrice = DeliveryPrice(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    var isSelected: Boolean = false,

    var selectedPlaceAddress: String = ""

) : Parcelable {

    /**
     * True only for ids 4, 5 and 6 inclusive, so the default id 0 is not courier.
     */
    fun isCourierDelivery(): Boolean {
        return id in 4..6
    }

    @Parcelize
    data class DeliveryPrice(

        @SerializedName("description")
        val description: String = "",

        @SerializedName("price")
        val price: Float = 0f
    ) : Parcelable
}
