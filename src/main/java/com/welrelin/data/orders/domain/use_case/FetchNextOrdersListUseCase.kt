/*
 * Asks OrdersRepository to fetch the next page of orders for a nullable string parameter,
 * returning Unit rather than the page.
 */
package com.welrelin.data.orders.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.orders.OrdersRepository

class FetchNextOrdersListUseCase(
    private val repository: OrdersRepository
) : BaseUseCase<String?, Unit>() {

    override suspend fun execute(params: String?) {
        repository.fetchNextPage(params)
    }
}
