/*
 * Top-level Google Pay payment data parsed by Gson: the API version pair plus the payment method
 * details.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class GooglePayResponse(
	@SerializedName("apiVersionMinor")
	val apiVersionMinor: Int,
	@SerializedName("apiVersion")
	val apiVersion: Int,
	@SerializedName("paymentMethodData")
	val paymentMethodData: PaymentMethodData
)
