/*
 * Cancels an order by passing the Int parameter straight to OrdersRepository.cancelOrder and
 * returns nothing.
 */
package com.welrelin.data.orders.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.orders.OrdersRepository

class CancelOrderUseCase(
    private val repository: OrdersRepository
) : BaseUseCase<Int, Unit>() {

    override suspend fun execute(params: Int) {
        repository.cancelOrder(params)
    }
}
