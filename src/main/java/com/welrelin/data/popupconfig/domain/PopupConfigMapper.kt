/*
 * Converts the nullable JSON model into a PopupConfig, turning each missing field into an empty
 * string.
 */
package com.welrelin.data.popupconfig.domain

import com.welrelin.data.popupconfig.models.PopupConfigJson

fun PopupConfigJson.toDomain(): PopupConfig = PopupConfig(
    title = this.title ?: "",
    text = this.text ?: "",
    button = this.button ?: ""
)
