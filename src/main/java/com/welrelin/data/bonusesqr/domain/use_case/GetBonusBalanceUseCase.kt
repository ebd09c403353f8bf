/*
 * Use case with no input that returns the repository's bonus balance as UserBonuses.
 */
package com.welrelin.data.bonusesqr.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.bonusesqr.BonusesQRRepository
import com.welrelin.data.bonusesqr.domain.UserBonuses

class GetBonusBalanceUseCase(
    private val repository: BonusesQRRepository
) : BaseUseCase<Unit, UserBonuses>() {

    override suspend fun execute(params: Unit): UserBonuses {
        // Passes the result straight through with no further mapping.
        return repository.getBonusBalance()
    }
}
