/*
 * Holds Google Pay and Apple Pay settings parsed from the keys googlePay and applePay.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class PaymentSystems(

    @SerializedName("googlePay")
    val googlePay: GooglePay,

    @SerializedName("applePay")
    val applePay: ApplePay
)
