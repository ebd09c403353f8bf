// Stand-in for HaulerView of the Hauler drag-to-dismiss library (app.futured.hauler), which no
// registry here serves. It is a plain FrameLayout: a vertical drag moves its children, and a
// release past a quarter of the view's height reports the drag direction to the listener.
package app.futured.hauler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class HaulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var onDragDismissed: ((DragDirection) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.rawY - startY) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.rawY - startY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            MotionEvent.ACTION_MOVE -> moveChildren(dy)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(dy) > height / 4f) {
                    onDragDismissed?.invoke(if (dy > 0) DragDirection.DOWN else DragDirection.UP)
                } else {
                    for (i in 0 until childCount) getChildAt(i).animate().translationY(0f).start()
                }
            }
        }
        return true
    }

    private fun moveChildren(dy: Float) {
        for (i in 0 until childCount) getChildAt(i).translationY = dy
    }
}
