/*
 * Maps the bonus JSON model field by field; transactions stay empty because the constructor
 * doesn't take them.
 */
package com.welrelin.data.bonusesqr.domain.mappers

import com.welrelin.data.bonusesqr.domain.UserBonuses
import com.welrelin.data.bonusesqr.models.UserBonusesJson

fun UserBonusesJson.toDomain() = UserBonuses(
    clientStatus = clientStatus,
    neededAmount = neededAmount,
    spentAmount = spentAmount,
    totalBonuses = totalBonuses,
    sumPurchases = sumPurchases
)
