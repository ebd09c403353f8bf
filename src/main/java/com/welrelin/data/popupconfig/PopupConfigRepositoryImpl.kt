/*
 * Fetches a popup's configuration remotely by its slug and maps it to the domain model.
 */
package com.welrelin.data.popupconfig

import com.welrelin.data.popupconfig.api.PopupConfigRemoteDataSource
import com.welrelin.data.popupconfig.domain.EditablePopup
import com.welrelin.data.popupconfig.domain.PopupConfig
import com.welrelin.data.popupconfig.domain.toDomain
import com.welrelin.data.popupconfig.models.PopupConfigJson

class PopupConfigRepositoryImpl(private val dataSource: PopupConfigRemoteDataSource) : PopupConfigRepository {
    override suspend fun getPopupConfigFor(editablePopup: EditablePopup): PopupConfig? {
        // When the response has no data, a default PopupConfigJson is mapped instead, so an empty
        // response still yields a config. Exceptions from the call propagate.
        return dataSource.getPopupConfigFor(editablePopup.slug).data?.toDomain() ?: PopupConfigJson().toDomain()
    }
}
