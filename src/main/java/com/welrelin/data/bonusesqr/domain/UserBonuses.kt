/*
 * Bonus summary that exposes its raw status code only as a ClientStatus; the transactions list is
 * set after construction.
 */
package com.welrelin.data.bonusesqr.domain

import com.welrelin.data.bonusesqr.models.BonusHistoryResponse

class UserBonuses(
    private val clientStatus: Int = 0,
    val neededAmount: Int = 0,
    val spentAmount: Int = 0,
    val totalBonuses: Int = 0,
    val sumPurchases: Int = 0
) {
    companion object {
        private const val GURMAN_STATUS = 1
    }

    var transactions: List<BonusHistoryResponse.BonusTransaction> = listOf()

    val status: ClientStatus
        get() {
            // Only code 1 maps to GURMAN; 0, 2 or any other value yields TASTER.
            return if (clientStatus == GURMAN_STATUS) ClientStatus.GURMAN
            else ClientStatus.TASTER
        }
}
