/*
 * Reads and writes a Float straight through SharedPreferences, falling back to the given default
 * when the key is missing; nothing is cached, so onClear does nothing.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences

internal class FloatPref(defaultValue: Float = 0f, keyName: String? = null)
    : Pref<Float>(defaultValue, keyName) {
    override fun getValue(preferences: SharedPreferences, key: String, default: Float): Float = preferences.getFloat(key, default)
    override fun setValue(editor: SharedPreferences.Editor, key: String, value: Float): SharedPreferences.Editor = editor.putFloat(key, value)
    override fun onClear() {}
}
