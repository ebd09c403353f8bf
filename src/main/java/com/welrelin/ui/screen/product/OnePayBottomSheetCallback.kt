/*
 * Defines a Parcelable callback with one method that receives a single boolean flag.
 */
package com.welrelin.ui.screen.product

import android.os.Parcelable

interface OnePayBottomSheetCallback: Parcelable {
    fun result(needOpenOrders: Boolean)
}
