/*
 * Shared empty callback for places that require a screen action.
 */
package com.welrelin.ui.screen.support

internal object SupportScreenEmptyAction {

    val instance: () -> Unit = { }
}
