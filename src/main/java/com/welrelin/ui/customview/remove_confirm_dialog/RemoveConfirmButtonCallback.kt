package com.welrelin.ui.customview.remove_confirm_dialog

import java.io.Serializable

/**
 * Callback for confirming removal
 */
fun interface RemoveConfirmButtonCallback : Serializable {
    /**
     * This is Serializable so the callback can be stored in the fragment's arguments Bundle.
     */
    fun onClick()
}
