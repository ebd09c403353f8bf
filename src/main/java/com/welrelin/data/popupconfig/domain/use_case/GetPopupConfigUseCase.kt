/*
 * Returns the popup configuration for one EditablePopup by passing it straight to the repository.
 */
package com.welrelin.data.popupconfig.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.popupconfig.PopupConfigRepository
import com.welrelin.data.popupconfig.domain.EditablePopup
import com.welrelin.data.popupconfig.domain.PopupConfig

class GetPopupConfigUseCase(
    private val repository: PopupConfigRepository
) : BaseUseCase<EditablePopup, PopupConfig?>() {

    /**
     * A null from the repository is returned as is; no mapping or default is applied here.
     */
    override suspend fun execute(params: EditablePopup): PopupConfig? {
        return repository.getPopupConfigFor(params)
    }
}
