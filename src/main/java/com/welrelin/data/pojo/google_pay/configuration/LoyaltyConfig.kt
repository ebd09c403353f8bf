/*
 * Gson-mapped flags for whether bonuses, coupons and promocodes may be used; JSON keys equal
 * property names.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class LoyaltyConfig(

    @SerializedName("canUseBonuses")
    val canUseBonuses: Boolean,

    @SerializedName("canUseCoupons")
    val canUseCoupons: Boolean,

    @SerializedName("canUsePromocodes")
    val canUsePromocodes: Boolean
)
