/*
 * Keeps one nullable klazz object as JSON, with an in-memory cache. A read with no cache parses
 * the stored string, caches the result, and falls back to the default when nothing is stored.
 * onClear empties the cache.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class GsonPref<T>(
    val klazz: Class<T>,
    defaultValue: T? = null,
    keyName: String? = null
) : Pref<T?>(
    defaultValue,
    keyName
) {
    private var cache: T? = null

    override fun SharedPreferences.getValue(key: String, default: T?): T? {
        val cached = cache
        return when {
            cached != null -> cached
            else -> {
                val json = getString(key, null)
                val model: T? = Gson().fromJson(json, klazz)
                cache = model
                model ?: default
            }
        }
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: T?): SharedPreferences.Editor {
        cache = value
        // A null value goes to putString as null, which on Android removes the key.
        val json = if (value == null) {
            null
        } else {
            Gson().toJson(value) ?: return this
        }
        return putString(key, json)
    }

    override fun onClear() {
        cache = null
    }
}
