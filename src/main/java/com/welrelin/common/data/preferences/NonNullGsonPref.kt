/*
 * Holds a non-null object as JSON and caches it after the first successful read or any write. Gson
 * parses into the default's runtime class, so stored JSON must fit that class. onClear drops the
 * cache, so the next read goes back to storage.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class NonNullGsonPref<T : Any>(
    defaultValue: T,
    keyName: String? = null
) : Pref<T>(
    defaultValue,
    keyName
) {
    private var cache: T? = null

    override fun SharedPreferences.getValue(key: String, default: T): T {
        val cached = cache
        return when {
            cached != null -> cached
            else -> {
                val json = getString(key, null)
                // A missing value is not cached, so the default is not remembered
                val model: T = Gson().fromJson(json, default.javaClass) ?: return default
                cache = model
                model
            }
        }
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: T): SharedPreferences.Editor {
        // The cache is set first, so reads return this value even before the edit is saved.
        cache = value
        return putString(key, Gson().toJson(value))
    }

    override fun onClear() {
        cache = null
    }
}
