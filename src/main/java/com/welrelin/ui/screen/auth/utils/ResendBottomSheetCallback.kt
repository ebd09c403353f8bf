package com.welrelin.ui.screen.auth.utils

import android.os.Parcelable

/**
 * Receives the option picked in the resend-SMS sheet. It travels in the sheet's arguments, hence
 * Parcelable.
 */
interface ResendBottomSheetCallback : Parcelable {
    /**
     * [id] is the id of the tapped view: resendTextView or changeTextView.
     */
    fun onItemClick(id: Int)
}
