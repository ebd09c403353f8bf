/*
 * Carries the selected product ids and the buyer's name, phone and email for a pre-order, written
 * by Gson under each field's SerializedName key.
 */
package com.welrelin.data.pojo.preorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreorderRequest(
    @Expose @SerializedName("product_ids") val productIds: List<Int>,
    @Expose @SerializedName("name") val userName: String,
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("email") val email: String
)
