/*
 * Stores enums in a Bundle as ordinals, with -1 standing for null.
 */
package com.welrelin.util

import android.os.Bundle

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T = getInt(key).let {
    // A stored -1, which putEnum writes for a null value, returns default; a stored 2 returns the
    // third constant.
    if (it >= 0) enumValues<T>()[it] else default
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) = putInt(key, value?.ordinal ?: -1)
