/*
 * Gson model carrying one payment status id, null if the JSON omits it.
 */
package com.welrelin.data.tradepointpayment.models

import com.google.gson.annotations.SerializedName

data class PaymentStatusJson(
    @SerializedName("payment_status_id")
    val paymentStatusId: String?
)
