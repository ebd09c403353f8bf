/*
 * Thin wrapper that passes the raw Retrofit response from ServicesApi straight through to the
 * repository.
 */
package com.welrelin.data.services.api

import androidx.annotation.Keep
import com.welrelin.data.services.models.ServicesListResponseJson
import retrofit2.Response

@Keep
class ServicesRemoteDataSource(private val api: ServicesApi) {

    suspend fun getServicesList() : Response<ServicesListResponseJson> = api.getServicesList()
}
