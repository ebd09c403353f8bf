/*
 * Retrofit endpoint definition, where the GET path is resolved against the base URL of the
 * creating Retrofit instance.
 */
package com.welrelin.data.services.api

import androidx.annotation.Keep
import com.welrelin.data.services.models.ServicesListResponseJson
import retrofit2.Response
import retrofit2.http.GET

@Keep
interface ServicesApi {

    @GET("api/services/mobile")
    suspend fun getServicesList() : Response<ServicesListResponseJson>
}
