package com.welrelin.testing

import android.app.Activity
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
