// Stand-in for SquarePinField of the pin-entry library (com.poovam.pinedittextfield), which no
// registry here serves. It behaves as PinField; the square-per-digit look is not drawn.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class SquarePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr)
