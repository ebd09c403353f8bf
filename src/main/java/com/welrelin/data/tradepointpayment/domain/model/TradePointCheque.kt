/*
 * Domain cheque holding values ready for display; @Parcelize generates the Parcelable code, so a
 * cheque can be passed in Android Bundles and Intents.
 */
package com.welrelin.data.tradepointpayment.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradePointCheque(
    val id: String,
    val id1c: String,
    val paymentType: PaymentType,
    val paymentUrl: String,
    val price: String,
) : Parcelable {
    companion object {
        /**
         * Blank placeholder whose payment type is CARD_ONLINE.
         */
        fun empty() = TradePointCheque(
            id = "",
            id1c = "",
            paymentType = PaymentType.CARD_ONLINE,
            paymentUrl = "",
            price = "",
        )
    }
}
