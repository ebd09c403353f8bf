/*
 * Payment method block of a Google Pay response: a description, a type, card Info and nested
 * TokenizationData.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
	@SerializedName("description")
	val description: String,
	@SerializedName("tokenizationData")
	val tokenizationData: TokenizationData,
	@SerializedName("type")
	val type: String,
	@SerializedName("info")
	val info: Info
)
