/*
 * Stores a single klazz object as JSON, caching the parsed object until onClear; setValue caches
 * the new value before writing.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

internal class GsonPref<T>(val klazz: Class<T>, defaultValue: T? = null, keyName: String? = null)
    : Pref<T>(defaultValue, keyName) {
    var cachedValue: T? = null
    override fun getValue(preferences: SharedPreferences, key: String, default: T): T {
        if (cachedValue == null) {
            cachedValue = Gson().fromJson(preferences.getString(key, null), klazz)
        }
        return cachedValue ?: default
    }

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: T): SharedPreferences.Editor {
        cachedValue = value
        // A null value leaves json null, and putString with null removes the key, so the next
        // uncached read yields the default.
        val json = value?.run {
            Gson().toJson(value) ?: return editor
        }
        return editor.putString(key, json)
    }

    override fun onClear() {
        cachedValue = null
    }

}
