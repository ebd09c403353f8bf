/*
 * Shared option click handler that does nothing when an option is tapped.
 */
package com.welrelin.ui.screen.support

internal object SupportOptionNoopClick {

    val instance: (SupportOption) -> Unit = {
        // no-op
    }
}
