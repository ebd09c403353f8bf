/*
 * Wraps the API calls for the bonus balance, the transaction history and a GPay link. It unwraps
 * each response's data and substitutes an empty default object when that data is null.
 */
package com.welrelin.ui.screen.profile.bonuses

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.bonuses.BonusHistoryResponse
import com.welrelin.data.pojo.bonuses.UserBonuses
import com.welrelin.ui.screen.profile.bonuses.api.GPayResponse
import com.welrelin.ui.screen.profile.bonuses.transactions.BonusTransactionsPresenter

class BonusesRepository(private val api: MyCitrusApi) {

    suspend fun getBonusBalance(): UserBonuses = api.getBonusBalance().data ?: UserBonuses()

    suspend fun getBonusesTransactions(
        filter: BonusTransactionsPresenter.TransactionsFilter,
        page: Int,
        perPage: Int
    ): BonusHistoryResponse =
        api.getTransactionsHistory(filter.id, page, perPage).data ?: BonusHistoryResponse()

    /**
     * There is no default here: if the API returns null, the !! throws a NullPointerException to
     * the caller.
     */
    suspend fun getGPayUrl(): GPayResponse = api.getGPayUrl()!!
}
