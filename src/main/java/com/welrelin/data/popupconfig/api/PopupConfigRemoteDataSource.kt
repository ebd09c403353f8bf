/*
 * Thin wrapper that forwards slug lookups to PopupConfigApi and returns its response unchanged.
 */
package com.welrelin.data.popupconfig.api

import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.popupconfig.models.PopupConfigJson

class PopupConfigRemoteDataSource(private val api: PopupConfigApi) {
    suspend fun getPopupConfigFor(slug: String): DataResponse<PopupConfigJson> {
        return api.getPopupConfigFor(slug)
    }
}
