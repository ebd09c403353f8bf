/*
 * Repository that forwards cheque calls to the remote data source. Before fetching the current
 * cheque, it checks the stored login state and client phone.
 */
package com.welrelin.data.tradepointpayment

import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource
import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import kotlinx.coroutines.flow.Flow

class TradePointPaymentRepositoryImpl(
    private val remoteDataSource: TradePointPaymentRemoteDataSource,
) : TradePointPaymentRepository {

    override suspend fun cancelChequePayment(chequeId: String) {
        remoteDataSource.cancelChequePayment(chequeId)
    }

    override suspend fun getActualTradePointCheque(): TradePointCheque {
        // Fails with IllegalStateException before any network call when no user is authorized.
        if (!UserCredentialsStorage.isAuthorized()) {
            throw IllegalStateException("Unauthorized")
        }
        val phone = UserCredentialsStorage.clientPhone
        // The phone becomes a URL path segment, so an empty value is rejected instead of being
        // sent.
        if (phone.isEmpty()) {
            throw IllegalStateException("Phone is empty")
        }
        return remoteDataSource.getActualTradePointChequeFor(phone)
    }

    /**
     * Not suspend: the returned flow is cold and makes no request until collected.
     */
    override fun observePaymentStatusFor(chequeId: String): Flow<PaymentStatus> =
        remoteDataSource.observePaymentStatusFor(chequeId)
}
