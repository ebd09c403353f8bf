/*
 * Stores the cart item count under the cart_count key, defaulting to 0, with liveCart handed to
 * the IntPref delegate.
 */
package com.welrelin.data.preferences

import androidx.lifecycle.MutableLiveData

import com.welrelin.util.preferences.IntPref
import com.welrelin.util.preferences.PrefManager

object CartStorage : PrefManager() {

    var liveCart = MutableLiveData<Int>()
    var basketCount: Int by IntPref(0, "cart_count", liveCart)

    /**
     * Writes 0 through the delegate.
     */
    fun clear() {
        basketCount = 0
    }
}
