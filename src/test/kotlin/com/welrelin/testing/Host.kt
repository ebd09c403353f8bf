package com.welrelin.testing

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.welrelin.ui.screen.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.security.Permission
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
    // An answer landing while the view is scrolled to can move it out of sight (a block above it
    // filling in); a user then scrolls to it again before the finger comes down where it is shown.
    val shown = Rect()
    var x: Float
    var y: Float
    var rounds = 0
    do {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        ShadowLooper.idleMainLooper()
        check(isShown && width > 0 && height > 0) { "not shown with a size: $this" }
        val at = IntArray(2).also { getLocationInWindow(it) }
        x = at[0] + width * across
        y = at[1] + height / 2f
    } while (!(getGlobalVisibleRect(shown) && shown.contains(x.toInt(), y.toInt())) && ++rounds < 5)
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

/**
 * The push service delivers a message of [data] (the host's part: its sender is outside the app),
 * and the user taps the notification the app shows for it (the one with its "title"): Android
 * starts the activity its content intent names.
 */
fun tapPush(vararg data: Pair<String, String>): MainActivity {
    val context = ApplicationProvider.getApplicationContext<Application>()
    deliverPush(*data)
    shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == data.toMap()["title"] }.contentIntent.send()
    return startMain(generateSequence { shadowOf(context).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name })
}

/**
 * Android starting MainActivity with [intent], sent by the app itself (its notification, its deep
 * link): Android names the sender as the activity's referrer, and Navigation trusts a deep link's
 * destinations only from the app itself. Robolectric gives no referrer; the calling package stands in for it.
 */
fun startMain(intent: Intent): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent)
        .apply { shadowOf(get()).setCallingPackage(ApplicationProvider.getApplicationContext<Application>().packageName) }
        .setup().get().shown()

/** Runs the app's delayed restart up to the process exit it ends with, which the host keeps from ending this JVM. */
fun exitAsked() {
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    })
    try {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        throw AssertionError("the app did not restart")
    } catch (exit: SecurityException) {
        // the exit the app asked for, after it asked for its launcher
    } finally {
        System.setSecurityManager(null)
    }
}
