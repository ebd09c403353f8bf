/*
 * Gson-mapped response holding recalculated checkout product items, empty by default.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

data class Recalculate(
    @SerializedName("items") val items: List<CheckoutProduct> = listOf(),
)
