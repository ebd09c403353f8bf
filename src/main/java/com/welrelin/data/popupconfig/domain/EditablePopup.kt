/*
 * Lists the popups that can be requested, each tied to a slug string.
 */
package com.welrelin.data.popupconfig.domain

import androidx.annotation.Keep

@Keep
enum class EditablePopup(val slug: String) {
    PREORDER("popup_mobile_1")
}
