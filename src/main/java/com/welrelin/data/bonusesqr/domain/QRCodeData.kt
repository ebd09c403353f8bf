/*
 * Phone and token pair serialized to JSON for QR encoding.
 */
package com.welrelin.data.bonusesqr.domain

import com.google.gson.JsonObject

data class QRCodeData(
    val phone: String? = "",
    val token: String? = ""
) {

    val stringForQR: String get() {
        val json = JsonObject()
        // Nulls become empty strings, so both keys always appear.
        json.addProperty("phone", phone ?: "")
        json.addProperty("token", token ?: "")

        return json.toString()
    }

    fun isQRCodeDataValid(): Boolean {
        return !phone.isNullOrEmpty() && !token.isNullOrEmpty()
    }
}
