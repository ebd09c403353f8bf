// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves. An
// image view that pinch-zooms (1x to 3x, around the fingers), pans while zoomed and goes back to
// 1x on a double tap. While zoomed it keeps its parent (such as a pager) from taking the drag.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaleDetector = ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 3f)
                pivotX = detector.focusX
                pivotY = detector.focusY
                scaleX = scale
                scaleY = scale
                if (scale == 1f) resetPan()
                return true
            }
        })

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
                if (scaleX == 1f) return false
                translationX -= dx
                translationY -= dy
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                scaleX = 1f
                scaleY = 1f
                resetPan()
                return true
            }
        })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scaleX > 1f || event.pointerCount > 1)
        return true
    }

    private fun resetPan() {
        translationX = 0f
        translationY = 0f
    }
}
