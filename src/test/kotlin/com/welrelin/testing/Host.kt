package com.welrelin.testing

import android.app.Activity
import org.robolectric.shadows.ShadowLooper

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
