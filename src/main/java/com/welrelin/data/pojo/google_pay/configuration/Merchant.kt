/*
 * Groups the agent and seller objects parsed by Gson from matching JSON keys.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class Merchant(

    @SerializedName("agent")
    val agent: Agent,

    @SerializedName("seller")
    val seller: Seller
)
