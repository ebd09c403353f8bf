/*
 * Reads and writes a Boolean straight through SharedPreferences, returning the given default when
 * the key is absent; with no cache, onClear has nothing to reset.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences

internal class BooleanPref(defaultValue: Boolean = false, keyName: String? = null)
    : Pref<Boolean>(defaultValue, keyName) {
    override fun getValue(preferences: SharedPreferences, key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
    override fun setValue(editor: SharedPreferences.Editor, key: String, value: Boolean): SharedPreferences.Editor = editor.putBoolean(key, value)
    override fun onClear() {}
}
