/*
 * Keeps a nullable string under the key. getString returns the default when the key is missing,
 * and writing null removes the key. No cache is held.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

class NStringPref(
    defaultValue: String? = null,
    keyName: String? = null,
) : Pref<String?>(
    defaultValue,
    keyName
) {
    override fun SharedPreferences.getValue(key: String, default: String?): String? {
        return getString(key, default)
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: String?): SharedPreferences.Editor {
        return putString(key, value)
    }

    override fun onClear() = Unit
}
