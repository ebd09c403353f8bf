package com.welrelin.data.network

import com.welrelin.service.ESputnikStatus
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The push provider: reports what became of a delivered message, e.g. that it was opened.
 */
interface ESputnikApi {
    @POST("v1/messages/{messageId}/status")
    suspend fun updateStatus(@Path("messageId") messageId: String, @Body status: ESputnikStatus): ResponseBody
}
