/*
 * Retrofit service with one GET call that returns the QR code payload without a DataResponse
 * envelope.
 */
package com.welrelin.data.bonusesqr.api

import androidx.annotation.Keep
import com.welrelin.data.bonusesqr.models.QRCodeDataResponse
import retrofit2.http.GET

@Keep
interface QRCodeApi {

    @GET("v1/qrcode")
    suspend fun getQRData(): QRCodeDataResponse
}
