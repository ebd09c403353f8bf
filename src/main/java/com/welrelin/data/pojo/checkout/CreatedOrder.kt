/*
 * Carries the result of placing an order: order id, prices, coupon and bonus figures, purchased
 * products and redirect and referral URLs, read from JSON by Gson under each SerializedName key
 * and passed between Android components as a Parcelable.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Defaults on every parameter give this class a no-argument constructor.
 */
@Parcelize
data class CreatedOrder(
    @SerializedName("bonusesForPurchase")
    var bonusesForPurchase: Int = 0,
    @SerializedName("couponDiscount")
    val couponDiscount: Int = 0,
    @SerializedName("deliveryPrice")
    var deliveryPrice: Float = 0f,
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("purchasedProducts")
    val purchasedProducts: List<CheckoutProduct> = listOf(),
    @SerializedName("redirectUrl")
    val redirectUrl: String = "",
    @SerializedName("totalPrice")
    val totalPrice: Float = 0f,
    @SerializedName("usedBonuses")
    val usedBonuses: Int = 0,
    @SerializedName("deliveryPriceDescription")
    val deliveryPriceDescription: String = "",
    @SerializedName("referral_url")
    val referralUrl: String? = ""
) : Parcelable
