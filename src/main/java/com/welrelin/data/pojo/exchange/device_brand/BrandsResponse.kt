/*
 * Wraps the device brands list read from the JSON items field; an absent field gives an empty
 * list.
 */
package com.welrelin.data.pojo.exchange.device_brand

import com.google.gson.annotations.SerializedName

data class BrandsResponse(
    @SerializedName("items")
    val brands: List<Brand> = emptyList()
)
