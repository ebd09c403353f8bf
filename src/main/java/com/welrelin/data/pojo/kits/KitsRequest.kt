/*
 * Request body whose properties Gson writes under snake_case keys; all fields are mutable and
 * default to empty or zero.
 */
package com.welrelin.data.pojo.kits

import com.google.gson.annotations.SerializedName

data class KitsRequest(
    @SerializedName("basket_id")
    var basketId: String = "",
    @SerializedName("kit_ids")
    var kitIds: List<Int> = emptyList(),
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("share_id")
    var shareId: Int = 0
)
