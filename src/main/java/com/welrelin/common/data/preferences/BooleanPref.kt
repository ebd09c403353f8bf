/*
 * Reads and writes one boolean under the key, returning the supplied default when it is absent. No
 * cache is held, so onClear has nothing to reset.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

class BooleanPref(
    defaultValue: Boolean = false,
    keyName: String? = null
) : Pref<Boolean>(
    defaultValue,
    keyName
) {
    override fun SharedPreferences.getValue(key: String, default: Boolean): Boolean {
        return getBoolean(key, default)
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: Boolean): SharedPreferences.Editor {
        return putBoolean(key, value)
    }

    override fun onClear() = Unit
}
