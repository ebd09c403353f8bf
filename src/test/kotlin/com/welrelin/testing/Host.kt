package com.welrelin.testing

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The host's part that Robolectric leaves out: the window manager shows an activity's window once
 * it is resumed (views then see themselves visible, and animations that wait for that run).
 */
fun <T : Activity> T.shown(): T {
    val root = window.decorView.viewRootImpl
    root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    ShadowLooper.idleMainLooper()
    return this
}

/** Runs the main looper, letting background answers arrive, until [done] holds (150 rounds at most). */
fun await(done: () -> Boolean): Boolean {
    for (step in 1..150) {
        if (done()) return true
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
    return done()
}

/**
 * A finger's tap on this view: scrolled into sight as a user would, it must be shown with a size,
 * and the touch goes to its window at the view's centre, so a view that covers it takes the tap.
 */
fun View.tap() {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    ShadowLooper.idleMainLooper()
    check(isShown && width > 0 && height > 0) { "not shown with a size: $this" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
    }
    ShadowLooper.idleMainLooper()
}

/** A finger's swipe across this view, from near its right edge to its left, as a row is dragged open. */
fun View.swipeLeft() {
    check(isShown && width > 0 && height > 0) { "not shown with a size: $this" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val y = at[1] + height / 2f
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, x: Float, step: Int) =
        rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, at[0] + x, y, 0))
    touch(MotionEvent.ACTION_DOWN, width - 8f, 0)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, width - 8f - (width - 16f) * step / 10, step)
    touch(MotionEvent.ACTION_UP, 8f, 11)
    ShadowLooper.idleMainLooper()
}
