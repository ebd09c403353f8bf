/*
 * Use case with no input that returns the repository's QR data as a QRCodeData.
 */
package com.welrelin.data.bonusesqr.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.bonusesqr.BonusesQRRepository
import com.welrelin.data.bonusesqr.domain.QRCodeData

class GetQRCodeDataUseCase(
    private val repository: BonusesQRRepository
) : BaseUseCase<Unit, QRCodeData>() {

    override suspend fun execute(params: Unit): QRCodeData {
        // The result may hold null or empty fields; isQRCodeDataValid checks both.
        return repository.getQRData()
    }
}
