/*
 * Declares a suspending lookup of the popup configuration for one editable popup.
 */
package com.welrelin.data.popupconfig

import com.welrelin.data.popupconfig.domain.EditablePopup
import com.welrelin.data.popupconfig.domain.PopupConfig

interface PopupConfigRepository {
    suspend fun getPopupConfigFor(editablePopup: EditablePopup): PopupConfig?
}
