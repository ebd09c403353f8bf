/*
 * Reads and writes a Long straight through SharedPreferences, using the given default when the key
 * is absent; there is no cache for onClear to reset.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences

internal class LongPref(defaultValue: Long = 0, keyName: String? = null)
    : Pref<Long>(defaultValue, keyName) {
    override fun getValue(preferences: SharedPreferences, key: String, default: Long): Long = preferences.getLong(key, default)
    override fun setValue(editor: SharedPreferences.Editor, key: String, value: Long): SharedPreferences.Editor = editor.putLong(key, value)
    override fun onClear() {}
}
