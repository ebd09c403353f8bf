/*
 * Declares the suspend operations for reading a bonus balance, a paged and filtered transaction
 * history, a GPay setup response and QR code data.
 */
package com.welrelin.data.bonusesqr

import com.welrelin.data.bonusesqr.domain.QRCodeData
import com.welrelin.data.bonusesqr.domain.UserBonuses
import com.welrelin.data.bonusesqr.models.BonusHistoryResponse
import com.welrelin.data.bonusesqr.models.GPayResponse

interface BonusesQRRepository {

    suspend fun getBonusBalance(): UserBonuses

    suspend fun getBonusesTransactions(
        filter: TransactionsFilter,
        page: Int,
        perPage: Int
    ): BonusHistoryResponse

    suspend fun getGPayUrl(): GPayResponse

    suspend fun getQRData(): QRCodeData
}
