/*
 * Reads and writes an Int through SharedPreferences with no cache; setValue also posts the value
 * to the optional LiveData.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

internal class IntPref(defaultValue: Int = 0, keyName: String? = null, var liveData: MutableLiveData<Int>? = null)
    : Pref<Int>(defaultValue, keyName) {
    override fun getValue(preferences: SharedPreferences, key: String, default: Int): Int = preferences.getInt(key, default)
    override fun setValue(editor: SharedPreferences.Editor, key: String, value: Int): SharedPreferences.Editor {
        // postValue delivers to observers later on the main thread.
        liveData?.postValue(value)
        return editor.putInt(key, value)
    }

    override fun onClear() {
    }
}
