/*
 * Ignores clicks arriving within one second of the last accepted click and passes the rest to
 * onOneClick.
 */
package com.welrelin.util.ui

import android.os.SystemClock
import android.view.View

abstract class OnOneClickListener : View.OnClickListener {
    private var lastClickTime = 0L
    private val debounceInterval = 1000L

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic. A click exactly 1000 ms later is still dropped because the
        // test is strict.
        if (currentTime - lastClickTime > debounceInterval) {
            lastClickTime = currentTime
            onOneClick(v)
        }
    }

    /**
     * On listener launches only once with 1000 ms debounce interval.
     */
    abstract fun onOneClick(v: View?)
}
