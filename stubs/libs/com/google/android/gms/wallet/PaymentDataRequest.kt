// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms.wallet), whose artifact no
// registry here serves. It keeps the request JSON as given.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
