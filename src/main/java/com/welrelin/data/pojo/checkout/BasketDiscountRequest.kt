/*
 * Holds a basket discount request that Gson maps to JSON, using each annotation's key, so the
 * paymentId property is written as "payment_id".
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-null default, so arguments left out of the constructor still get a
 * value unless explicitly set to null.
 */
data class BasketDiscountRequest(
	@SerializedName("basketId") var basketId: Int? = 0,
	@SerializedName("useBonuses") var useBonuses: Boolean? = false,
	@SerializedName("couponId") var couponId: String? = "",
	@SerializedName("promocodeId") var promocodeId: String? = "",
	@SerializedName("payment_id") var paymentId: String? = ""
)
