/*
 * Stores an int under the key with getInt and putInt. Each written value is also mirrored into the
 * optional state flow so observers see it. Nothing is cached, so onClear has no work.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class IntPref(
    defaultValue: Int = 0,
    keyName: String? = null,
    var flow: MutableStateFlow<Int>? = null
) : Pref<Int>(
    defaultValue,
    keyName
) {
    override fun SharedPreferences.getValue(key: String, default: Int): Int {
        return getInt(key, default)
    }

    override fun SharedPreferences.Editor.setValue(key: String, value: Int): SharedPreferences.Editor {
        flow?.update { value }
        return putInt(key, value)
    }

    override fun onClear() = Unit
}
