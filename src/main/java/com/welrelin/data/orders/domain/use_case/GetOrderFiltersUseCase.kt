/*
 * Returns the Int order filters that OrdersRepository provides, unchanged. Keep prevents code
 * shrinking from removing or renaming this class.
 */
package com.welrelin.data.orders.domain.use_case

import androidx.annotation.Keep
import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.orders.OrdersRepository

@Keep
class GetOrderFiltersUseCase(
    private val repository: OrdersRepository
) : BaseUseCase<Unit, List<Int>>() {

    override suspend fun execute(params: Unit): List<Int> {
        return repository.getOrderFilters()
    }
}
