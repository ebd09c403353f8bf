/*
 * Implements the repository by passing each call to the remote data source. Where a response
 * arrives in a DataResponse envelope, it unwraps the data and falls back to a default-constructed
 * object when data is null.
 */
package com.welrelin.data.bonusesqr

import androidx.annotation.Keep
import com.welrelin.data.bonusesqr.api.BonusesQRRemoteDataSource
import com.welrelin.data.bonusesqr.domain.QRCodeData
import com.welrelin.data.bonusesqr.domain.UserBonuses
import com.welrelin.data.bonusesqr.domain.mappers.toDomain
import com.welrelin.data.bonusesqr.models.BonusHistoryResponse
import com.welrelin.data.bonusesqr.models.GPayResponse

@Keep
class BonusesQRRepositoryImpl(
    private val dataSource: BonusesQRRemoteDataSource
) : BonusesQRRepository {

    override suspend fun getBonusBalance(): UserBonuses {
        val response = dataSource.getBonusBalance().data
        // A null data field gives a default UserBonuses instead of null, so callers always receive
        // a value.
        return response?.toDomain() ?: UserBonuses()
    }

    override suspend fun getGPayUrl(): GPayResponse {
        return dataSource.getGPayUrl()
    }

    override suspend fun getBonusesTransactions(
        filter: TransactionsFilter,
        page: Int,
        perPage: Int
    ): BonusHistoryResponse {
        val response = dataSource.getBonusesTransactions(filter, page, perPage)
        return response.data ?: BonusHistoryResponse()
    }

    override suspend fun getQRData(): QRCodeData {
        // QR data has no DataResponse envelope, so it is mapped straight to the domain type with
        // no fallback.
        return dataSource.getQRData().toDomain()
    }
}
