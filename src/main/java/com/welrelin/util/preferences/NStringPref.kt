/*
 * Reads and writes a nullable String through SharedPreferences; a missing key yields the default,
 * and writing null removes the key, so a stored null reads back as the default.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences

/**
 * USE ONLY WITH A NULLABLE STRING PROPERTY
 */
internal class NStringPref(defaultValue: String? = null, keyName: String? = null)
    : Pref<String?>(defaultValue, keyName) {
    override fun getValue(preferences: SharedPreferences, key: String, default: String?): String? = preferences.getString(key, default)
    override fun setValue(editor: SharedPreferences.Editor, key: String, value: String?): SharedPreferences.Editor = editor.putString(key, value)
    override fun onClear() {}
}
