/*
 * Use case with no input that returns the repository's GPay URL response as is.
 */
package com.welrelin.data.bonusesqr.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.bonusesqr.BonusesQRRepository
import com.welrelin.data.bonusesqr.models.GPayResponse

class GetGPayUrlUseCase(
    private val repository: BonusesQRRepository
) : BaseUseCase<Unit, GPayResponse>() {

    override suspend fun execute(params: Unit): GPayResponse {
        // The raw response model is returned, not a domain type.
        return repository.getGPayUrl()
    }
}
