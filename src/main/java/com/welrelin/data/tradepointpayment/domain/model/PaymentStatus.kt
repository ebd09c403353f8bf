/*
 * Payment states, each keyed by a private numeric id.
 */
package com.welrelin.data.tradepointpayment.domain.model

enum class PaymentStatus(private val statusId: Int) {
    SUCCESS(1),
    FAILURE(2),
    PROCESSING(3),
    NOT_STATED(-1),
    UNKNOWN(-2),
    ;

    companion object {
        /**
         * Searches the entries in order; any id with no match, such as 0, maps to UNKNOWN.
         */
        fun fromId(paymentStatusId: Int) = values().firstOrNull { it.statusId == paymentStatusId } ?: UNKNOWN
    }
}
