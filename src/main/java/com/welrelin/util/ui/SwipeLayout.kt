package com.welrelin.util.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Row that slides its content sideways to uncover buttons. The last child is the foreground; the
 * other children lie behind it at the end edge, and the foreground slides left by the width they
 * span. A release past half of that width, or a fling to the left, leaves the row open; anything
 * else springs it back.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Turning swiping off also closes the row at once.
     */
    var isEnabledSwipe: Boolean = true
        set(value) {
            field = value
            if (!value) setOffset(0)
        }

    private val dragHelper = ViewDragHelper.create(this, 1f, DragCallback())

    /** Left edge of the foreground as laid out, i.e. when closed. */
    private var closedLeft = 0

    /** How far the foreground is slid left now; kept across layout passes. */
    private var offset = 0

    private val foreground: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private val dragRange: Int
        get() {
            val front = foreground ?: return 0
            val closedRight = closedLeft + front.width
            var start = closedRight
            for (i in 0 until childCount - 1) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) start = minOf(start, child.left)
            }
            return closedRight - start
        }

    /**
     * Slides the row back to closed, animated when it is on screen.
     */
    fun close() {
        val front = foreground ?: return
        if (isLaidOut && dragHelper.smoothSlideViewTo(front, closedLeft, front.top)) {
            postInvalidateOnAnimation()
        } else {
            setOffset(0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val front = foreground ?: return
        closedLeft = front.left
        front.offsetLeftAndRight(-offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (isEnabledSwipe) dragHelper.shouldInterceptTouchEvent(ev) else super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabledSwipe) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    private fun setOffset(value: Int) {
        dragHelper.abort()
        val front = foreground
        if (front != null) front.offsetLeftAndRight(offset - value)
        offset = value
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            isEnabledSwipe && child === foreground

        override fun getViewHorizontalDragRange(child: View): Int = dragRange

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(closedLeft - dragRange, closedLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            offset = closedLeft - left
        }

        override fun onViewDragStateChanged(state: Int) {
            // While a row is dragged, a scrolling parent such as a RecyclerView must not take over.
            parent?.requestDisallowInterceptTouchEvent(state == ViewDragHelper.STATE_DRAGGING)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val range = dragRange
            val open = xvel < -dragHelper.minVelocity || (xvel <= 0f && offset > range / 2)
            dragHelper.settleCapturedViewAt(if (open) closedLeft - range else closedLeft, releasedChild.top)
            postInvalidateOnAnimation()
        }
    }
}
