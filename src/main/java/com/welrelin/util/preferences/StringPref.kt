package com.welrelin.util.preferences

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

internal class StringPref(
    defaultValue: String = "",
    keyName: String? = null,
    var liveData: MutableLiveData<String>? = null
) : Pref<String>(defaultValue, keyName) {

    /**
     * A missing key, or a value stored as null, reads as the default.
     */
    override fun getValue(preferences: SharedPreferences, key: String, default: String): String =
        preferences.getString(key, default) ?: default

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: String): SharedPreferences.Editor {
        // Observers get every set, before the editor is applied.
        liveData?.postValue(value)
        return editor.putString(key, value)
    }

    override fun onClear() {}
}
