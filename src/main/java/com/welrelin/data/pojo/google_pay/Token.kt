/*
 * Gson model of a signed token, where signedMessage and signature are kept as raw strings and the
 * signing key is parsed into its own nested IntermediateSigningKey object.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("signature")
    val signature: String,
    @SerializedName("intermediateSigningKey")
    val intermediateSigningKey: IntermediateSigningKey,
    @SerializedName("protocolVersion")
    val protocolVersion: String,
    @SerializedName("signedMessage")
    val signedMessage: String
)
