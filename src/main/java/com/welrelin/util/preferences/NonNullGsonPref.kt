/*
 * Stores a non-null object as JSON, deserialized to the runtime class of the default, and caches
 * it until onClear; setValue caches before writing.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

internal class NonNullGsonPref<T: Any>(
        defaultValue: T,
        keyName: String? = null)
    : Pref<T>(defaultValue, keyName) {
    var cachedValue: T? = null

    override fun getValue(preferences: SharedPreferences, key: String, default: T): T {
        if (cachedValue == null) {
            val model = Gson().fromJson(preferences.getString(key, null), default.javaClass)
            // When nothing is stored, the default is returned without being cached, so the next
            // read parses again.
            if (model == null) {
                return default
            }
            cachedValue = model
        }
        return cachedValue!!
    }

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: T): SharedPreferences.Editor {
        cachedValue = value
        return editor.putString(key, Gson().toJson(value))
    }

    override fun onClear() {
        cachedValue = null
    }
}
