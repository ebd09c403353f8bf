/*
 * Stores a string-to-boolean map as a Gson JSON string and keeps the last map read or written in
 * memory. Reads return that cache when it is set, and otherwise parse the stored string.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class BooleanMapPref(
    defaultValue: HashMap<String, Boolean> = hashMapOf(),
    keyName: String? = null
) : Pref<HashMap<String, Boolean>>(
    defaultValue,
    keyName
) {
    private var cache: HashMap<String, Boolean>? = null

    override fun SharedPreferences.getValue(
        key: String,
        default: HashMap<String, Boolean>
    ): HashMap<String, Boolean> {
        val cached = cache
        return when {
            cached != null -> cached
            else -> {
                val json = getString(key, null)
                // Gson gives null when no string is stored. That null is cached, so the default is
                // returned and the next read parses storage again.
                val map: HashMap<String, Boolean>? = Gson().fromJson(json, default.javaClass)
                cache = map
                map ?: default
            }
        }
    }

    override fun SharedPreferences.Editor.setValue(
        key: String,
        value: HashMap<String, Boolean>
    ): SharedPreferences.Editor {
        // The cache is set before serializing, so reads see the new map even before the edit is
        // saved.
        cache = value
        return Gson().toJson(value)?.let { putString(key, it) } ?: this
    }

    override fun onClear() {
        cache = null
    }
}
