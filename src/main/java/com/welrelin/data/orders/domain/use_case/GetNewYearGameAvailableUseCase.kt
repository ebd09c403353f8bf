/*
 * Returns the repository's Boolean saying whether the new year game is available. Keep prevents
 * code shrinking from removing or renaming the class.
 */
package com.welrelin.data.orders.domain.use_case

import androidx.annotation.Keep
import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.orders.OrdersRepository

@Keep
class GetNewYearGameAvailableUseCase(
    private val repository: OrdersRepository
) : BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean {
        return repository.getNewYearGameAvailable()
    }
}
