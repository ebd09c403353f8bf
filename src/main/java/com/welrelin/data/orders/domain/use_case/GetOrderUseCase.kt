/*
 * Loads a single order through OrdersRepository.getOrderData using the Int parameter and returns
 * the domain Order as given.
 */
package com.welrelin.data.orders.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.orders.OrdersRepository
import com.welrelin.data.orders.domain.Order

class GetOrderUseCase(
    private val repository: OrdersRepository
) : BaseUseCase<Int, Order>() {

    override suspend fun execute(params: Int): Order {
        return repository.getOrderData(params)
    }
}
