/*
 * Reads and writes a String preference through SharedPreferences, mirroring each written value
 * into an optional MutableStateFlow so observers can follow changes.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StringPref(
    defaultValue: String = "",
    keyName: String? = null,
    var flow: MutableStateFlow<String>? = null
) : Pref<String>(defaultValue, keyName) {

    override fun SharedPreferences.Editor.setValue(key: String, value: String):
        SharedPreferences.Editor {
        // The flow changes when the value is put into the editor, before the caller saves that
        // editor.
        flow?.update { value }
        return putString(key, value)
    }

    override fun SharedPreferences.getValue(key: String, default: String):
        String {
        return getString(key, default) ?: default
    }

    override fun onClear() {
    }
}
