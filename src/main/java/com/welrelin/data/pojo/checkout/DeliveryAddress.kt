/*
 * Parcelable street address used as an order's delivery location.
 */
package com.welrelin.data.pojo.checkout

import kotlinx.android.parcel.Parcelize

/**
 * Name is fixed at construction from street, house and apartment, so reassigning street later
 * leaves it unchanged.
 */
@Parcelize
data class DeliveryAddress(
    val apartment: String = "",
    val house: String = "",
    override var deliveryTypeId: Int = 0,
    var street: DeliveryStreet = DeliveryStreet(),
    override val name: String = "$street $house, кв. $apartment",
    override val deliveryPrice: String = ""
) : CreateOrderRequest.Delivery.Location
