/*
 * Card network and card details strings from a Google Pay payment method's info object.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class Info(
	@SerializedName("cardNetwork")
	val cardNetwork: String,
	@SerializedName("cardDetails")
	val cardDetails: String
)
