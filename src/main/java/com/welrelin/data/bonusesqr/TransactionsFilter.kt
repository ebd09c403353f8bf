/*
 * Maps each transaction-history filter choice to the integer sent as the filter query parameter.
 */
package com.welrelin.data.bonusesqr

enum class TransactionsFilter(val id: Int) {
    ALL(0),
    INCOMING(1),
    OUTGOING(2)
}
