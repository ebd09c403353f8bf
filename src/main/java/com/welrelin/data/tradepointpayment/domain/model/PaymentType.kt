/*
 * Payment methods, each pairing a numeric id with a string resource used for display; the mapper
 * reads ids as integers and resolves them through the companion lookup.
 */
package com.welrelin.data.tradepointpayment.domain.model

import androidx.annotation.StringRes
import com.welrelin.data.tradepointpayment.R

/**
 * methodId is private, so looking up an entry by its id goes through valueOf(Int).
 */
enum class PaymentType(
    private val methodId: Int,
    @StringRes val displayResId: Int,
) {
    CARD_ONLINE(1, R.string.payment_type_card_online),
    CASH(2, R.string.payment_type_cash),
    CREDIT_ONLINE(3, R.string.payment_type_credit_online),
    PAYMENT_ON_DELIVERY(4, R.string.payment_type_payment_on_delivery),
    CASHLESS_PAYMENT_FOR_ORGANIZATION(5, R.string.payment_type_cashless),
    CARD_IN_SHOP(6, R.string.payment_type_card_in_shop),
    CREDIT(8, R.string.payment_type_credit),
    BITCOIN(9, R.string.payment_type_bitcoin),
    CARD_INTERNATIONAL(13, R.string.payment_type_international_moldova),
    GOOGLE_PAY(18, R.string.payment_type_google_pay),
    APPLE_PAY(19, R.string.payment_type_apple_pay),
    PRIVAT_PAY(20, R.string.payment_type_privat_pay),
    ;

    companion object {
        /**
         * Overloads the generated valueOf(String). The ids have gaps, so ids such as 7 or 10 fall
         * back to CARD_ONLINE like any other unmatched id.
         */
        fun valueOf(id: Int): PaymentType = values().firstOrNull { it.methodId == id } ?: CARD_ONLINE
    }
}
