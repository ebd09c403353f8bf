package com.welrelin.data.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The retargeting pixel: one request per event, the event and its data formatted into the tag.
 */
interface RTBHouseApi {
    @GET("tags")
    suspend fun rtbHouseRequest(@Query("id") tag: String): ResponseBody
}
