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
fun View.tap() = tapAt(0.5f)

/** A finger's tap as [tap] gives it, at [across] of the view's width (a star of a rating bar, a seek bar's end). */
fun View.tapAt(across: Float) {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    ShadowLooper.idleMainLooper()
    check(isShown && width > 0 && height > 0) { "not shown with a size: $this" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width * across
    val y = at[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
    }
    ShadowLooper.idleMainLooper()
}
