/*
 * Retrofit endpoint that returns a popup's text configuration wrapped in DataResponse.
 */
package com.welrelin.data.popupconfig.api

import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.popupconfig.models.PopupConfigJson
import retrofit2.http.GET
import retrofit2.http.Path

interface PopupConfigApi {
    /**
     * The slug fills the last path segment.
     */
    @GET("/v5/popup-text/{slug}")
    suspend fun getPopupConfigFor(@Path("slug") slug: String): DataResponse<PopupConfigJson>
}
