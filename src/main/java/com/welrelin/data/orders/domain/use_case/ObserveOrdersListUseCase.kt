/*
 * Exposes the repository's paged order list as a flow of Result values, driven by a nullable
 * filter and an optional refresh flag.
 */
package com.welrelin.data.orders.domain.use_case

import com.welrelin.common.architecture.BaseFlowUseCase
import com.welrelin.common.data.paging.PagedCollection
import com.welrelin.data.orders.OrdersRepository
import com.welrelin.data.orders.domain.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveOrdersListUseCase(
    private val repository: OrdersRepository
) : BaseFlowUseCase<ObserveOrdersListUseCase.Params, PagedCollection<Order>>() {

    /**
     * Every emitted collection is wrapped as a success. This mapping never creates a failure, so
     * upstream exceptions still propagate through the flow.
     */
    override fun execute(params: Params): Flow<Result<PagedCollection<Order>>> {
        return repository.observeOrdersList(params.filter, params.withRefresh)
            .map { Result.success(it) }
    }

    /**
     * withRefresh defaults to false, so callers must ask for a refresh explicitly.
     */
    data class Params(
        val filter: String?,
        val withRefresh: Boolean = false
    )
}
