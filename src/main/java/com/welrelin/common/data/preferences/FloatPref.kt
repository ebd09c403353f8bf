/*
 * Maps a float preference directly onto getFloat and putFloat, falling back to the supplied
 * default when the key is absent. Without a cache, onClear does nothing.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

class FloatPref(
    defaultValue: Float = 0.0f,
    keyName: String? = null
) : Pref<Float>(
    defaultValue,
    keyName
) {
    override fun SharedPreferences.getValue(key: String, default: Float): Float {
        return getFloat(key, default)
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: Float): SharedPreferences.Editor {
        return putFloat(key, value)
    }

    override fun onClear() = Unit
}
