/*
 * Sends balance, card setup and transaction calls to MyBonusesApi and QR requests to QRCodeApi. It
 * returns the network models unchanged, which leaves envelope handling and mapping to the
 * repository.
 */
package com.welrelin.data.bonusesqr.api

import androidx.annotation.Keep
import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.bonusesqr.TransactionsFilter
import com.welrelin.data.bonusesqr.models.BonusHistoryResponse
import com.welrelin.data.bonusesqr.models.GPayResponse
import com.welrelin.data.bonusesqr.models.QRCodeDataResponse
import com.welrelin.data.bonusesqr.models.UserBonusesJson

@Keep
class BonusesQRRemoteDataSource(
    private val myApi: MyBonusesApi,
    private val qrApi: QRCodeApi
) {

    suspend fun getBonusBalance(): DataResponse<UserBonusesJson> {
        return myApi.getBonusBalance()
    }

    suspend fun getGPayUrl(): GPayResponse {
        return myApi.getGPayUrl()
    }

    suspend fun getBonusesTransactions(
        filter: TransactionsFilter,
        page: Int,
        perPage: Int
    ): DataResponse<BonusHistoryResponse> {
        // The enum is turned into its integer id here, so the API layer only sees numbers, while
        // page and perPage pass through unchecked.
        return myApi.getTransactionsHistory(filter.id, page, perPage)
    }

    suspend fun getQRData(): QRCodeDataResponse {
        return qrApi.getQRData()
    }
}
