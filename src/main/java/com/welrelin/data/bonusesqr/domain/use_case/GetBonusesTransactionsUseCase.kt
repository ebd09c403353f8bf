/*
 * Fetches a page of bonus history from the repository, using a filter and paging values bundled in
 * Params.
 */
package com.welrelin.data.bonusesqr.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.bonusesqr.BonusesQRRepository
import com.welrelin.data.bonusesqr.TransactionsFilter
import com.welrelin.data.bonusesqr.models.BonusHistoryResponse

class GetBonusesTransactionsUseCase(
    private val repository: BonusesQRRepository
) : BaseUseCase<GetBonusesTransactionsUseCase.Params, BonusHistoryResponse>() {

    override suspend fun execute(params: Params): BonusHistoryResponse {
        return repository.getBonusesTransactions(
            params.filter,
            params.page,
            params.perPage
        )
    }

    /**
     * Only filter is required; page defaults to 0 and perPage to 10, and all three go to the
     * repository in that order.
     */
    data class Params(
        val filter: TransactionsFilter,
        val page: Int = 0,
        val perPage: Int = 10
    )
}
