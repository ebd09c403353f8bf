/*
 * Holds the non-null title, body text and button label for one popup.
 */
package com.welrelin.data.popupconfig.domain

data class PopupConfig(
    val title: String,
    val text: String,
    val button: String
)
