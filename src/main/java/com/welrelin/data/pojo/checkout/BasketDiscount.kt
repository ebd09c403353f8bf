package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

/**
 * The discounts a basket can take: the client's coupons, the applied promo code and the bonuses it
 * can be paid with by the chosen payment type.
 */
data class BasketDiscount(
    @SerializedName("coupons")
    val coupons: List<Coupon> = emptyList(),
    @SerializedName("promoCode")
    val promoCode: PromoCode? = null,
    @SerializedName("bonuses")
    val bonuses: Int = 0,
) {
    data class Coupon(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("value")
        val value: Float = 0f,
    )

    data class PromoCode(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("value")
        val value: Float = 0f,
    )
}
