/*
 * Holds a signed key string and its list of signatures, both read by Gson from JSON.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class IntermediateSigningKey(
	@SerializedName("signedKey")
	val signedKey: String,
	@SerializedName("signatures")
	val signatures: List<String>
)
