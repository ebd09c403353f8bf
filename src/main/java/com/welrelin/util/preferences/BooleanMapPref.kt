/*
 * Stores a String-to-Boolean map as one JSON string, keeping the parsed map in memory until
 * onClear drops it; setValue refreshes that cache before writing.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

internal class BooleanMapPref(defaultValue: HashMap<String, Boolean> = hashMapOf(), keyName: String? = null)
    : Pref<HashMap<String, Boolean>>(defaultValue, keyName) {
    var cachedValue: HashMap<String, Boolean>? = null
    override fun getValue(preferences: SharedPreferences, key: String, default: HashMap<String, Boolean>): HashMap<String, Boolean> {
        if (cachedValue == null) {
            // With no stored string Gson yields null, so reads return the default and retry
            // parsing each time.
            cachedValue = Gson().fromJson(preferences.getString(key, null), default.javaClass)
        }
        return cachedValue ?: default
    }

    override fun onClear() {
        cachedValue = null
    }

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: HashMap<String, Boolean>): SharedPreferences.Editor {
        cachedValue = value
        val json = Gson().toJson(value) ?: return editor
        return editor.putString(key, json)
    }
}
