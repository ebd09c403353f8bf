// Stand-in for LinePinField of the pin-entry library (com.poovam.pinedittextfield), which no
// registry here serves. It behaves as PinField; the line-per-digit look is not drawn.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr)
