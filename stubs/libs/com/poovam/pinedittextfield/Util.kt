// Stand-in for the pin-entry library's Util (com.poovam.pinedittextfield), which no registry here
// serves.
package com.poovam.pinedittextfield

import android.content.res.Resources

object Util {
    /** Uses the screen's density, as no Context is given. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
