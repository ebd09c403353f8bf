/*
 * Holds a user's bonus totals decoded by Gson, with transactions set separately after decoding and
 * the integer client status exposed as a ClientStatus.
 */
package com.welrelin.data.pojo.bonuses

import com.google.gson.annotations.SerializedName
import com.welrelin.data.bonusesqr.domain.ClientStatus

class UserBonuses(
    @SerializedName("client_status")
    private val clientStatus: Int = 0,
    @SerializedName("needed_amount")
    val neededAmount: Int = 0,
    @SerializedName("spent_amount")
    val spentAmount: Int = 0,
    @SerializedName("total_bonuses")
    val totalBonuses: Int = 0,
    @SerializedName("sum_purchases")
    val sumPurchases: Int = 0
) {

    var transactions: List<BonusHistoryResponse.BonusTransaction> = emptyList()

    val status: ClientStatus
        get() = if (clientStatus == 1)
            ClientStatus.GURMAN
        else
            ClientStatus.TASTER
}
