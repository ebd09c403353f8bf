/*
 * Reads and writes a Set<String> preference through SharedPreferences, returning the given default
 * when nothing is stored under the key.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

class StringSetPref(
    defaultValue: Set<String> = setOf(),
    keyName: String? = null
) : Pref<Set<String>>(defaultValue, keyName) {

    override fun SharedPreferences.Editor.setValue(key: String, value: Set<String>):
        SharedPreferences.Editor {
        return putStringSet(key, value)
    }

    override fun SharedPreferences.getValue(key: String, default: Set<String>):
        Set<String> {
        // The elvis keeps the result non-null even if the platform call returns null.
        return getStringSet(key, default) ?: default
    }

    override fun onClear() {
    }
}
