/*
 * Holds one delivery department parsed from JSON by the serialized names and passed between
 * Android components as a Parcelable. It also serves as a CreateOrderRequest.Delivery.Location for
 * the order request.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.welrelin.ui.screen.places.PlaceType
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The deliveryTypeId default takes the first element of the type's id, or 0 when no type is given;
 * it is computed only at construction, so assigning type later leaves it unchanged.
 */
@Parcelize
data class DeliveryDepartment(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("workTime")
    val workTime: List<WorkTime> = listOf(),
    @SerializedName("isDeliverySelfToday")
    val isDeliverySelfToday: Boolean = false,
    var type: PlaceType? = null,
    override var deliveryTypeId: Int = type?.id?.first() ?: 0,
    override var deliveryPrice: String = "",
    var adapterType: Int = 0
) : Parcelable,
    CreateOrderRequest.Delivery.Location {

    val coordinates: LatLng?
        get() {
            // The point 0.0, 0.0 counts as missing and yields null; latitude 50.45 with longitude
            // 0.0 still gives a LatLng.
            return if (latitude == 0.0 && longitude == 0.0) null else LatLng(latitude, longitude)
        }

    /**
     * Day and time stay as raw strings, with no parsing.
     */
    @Parcelize
    data class WorkTime(
        @SerializedName("day")
        val day: String = "",
        @SerializedName("time")
        val time: String = ""
    ) : Parcelable
}
