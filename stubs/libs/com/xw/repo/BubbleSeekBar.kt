// Stand-in for BubbleSeekBar (com.xw.repo), which no registry here serves. A horizontal seek bar
// over whole numbers from the layout's android:min to android:max (else 0 to 100), drawn as a
// track and a thumb. Dragging moves the progress and tells OnProgressChangedListener:
// onProgressChanged on every change, then on release getProgressOnActionUp and
// getProgressOnFinally.
package com.xw.repo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Unlike the library, no bubble is drawn and its bsb_ layout attributes are ignored; the range
 * comes from android:min and android:max instead.
 */
class BubbleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)
        fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float)
        fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    private val min = attrs?.getAttributeIntValue(ANDROID_NS, "min", 0) ?: 0
    private val max = attrs?.getAttributeIntValue(ANDROID_NS, "max", 100) ?: 100
    private var listener: OnProgressChangedListener? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    var progress: Int = min
        /**
         * Progress changes only by touch here, as the setter is private, whereas the library
         * offers setProgress.
         */
        private set

    fun setOnProgressChangedListener(listener: OnProgressChangedListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val radius = height / 2f
        val fraction = ((event.x - radius) / (width - 2 * radius)).coerceIn(0f, 1f)
        val value = (min + fraction * (max - min)).roundToInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                if (value != progress) {
                    progress = value
                    invalidate()
                    listener?.onProgressChanged(this, progress, progress.toFloat(), true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.getProgressOnActionUp(this, progress, progress.toFloat())
                listener?.getProgressOnFinally(this, progress, progress.toFloat(), true)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        val span = width - 2 * radius
        canvas.drawRect(radius, radius - radius / 4, radius + span, radius + radius / 4, trackPaint)
        val x = radius + if (max > min) span * (progress - min) / (max - min) else 0f
        canvas.drawCircle(x, radius, radius, thumbPaint)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
