/*
 * Copies the response's phone and token into a QRCodeData unchanged.
 */
package com.welrelin.data.bonusesqr.domain.mappers

import com.welrelin.data.bonusesqr.domain.QRCodeData
import com.welrelin.data.bonusesqr.models.QRCodeDataResponse

fun QRCodeDataResponse.toDomain() = QRCodeData(
    phone = phone,
    token = token
)
