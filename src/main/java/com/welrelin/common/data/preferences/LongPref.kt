/*
 * Stores a long under the key through getLong and putLong, and returns the supplied default when
 * the key is absent. With no cache, onClear does nothing.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

class LongPref(
    defaultValue: Long = 0L,
    keyName: String? = null
) : Pref<Long>(
    defaultValue,
    keyName
) {
    override fun SharedPreferences.getValue(key: String, default: Long): Long {
        return getLong(key, default)
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: Long): SharedPreferences.Editor {
        return putLong(key, value)
    }

    override fun onClear() = Unit
}
