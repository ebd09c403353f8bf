/*
 * Stores a list of klazz items as a JSON array string, caching the parsed list until onClear and,
 * when a LiveData is supplied, posting each value passed to setValue.
 */
package com.welrelin.util.preferences

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class GsonListPref<T>(
        val klazz: Class<T>,
        defaultValue: ArrayList<T> = arrayListOf(),
        keyName: String? = null,
        var liveData: MutableLiveData<ArrayList<T>>? = null)
    : Pref<ArrayList<T>>(defaultValue, keyName) {
    var cachedValue: ArrayList<T>? = null
    override fun getValue(preferences: SharedPreferences, key: String, default: ArrayList<T>): ArrayList<T> {
        if (cachedValue == null) {
            // ArrayList<T> is built as a parameterized type from klazz, since the erased T alone
            // would not tell Gson the element class.
            val type = TypeToken.getParameterized(ArrayList::class.java, klazz).type
            cachedValue = Gson().fromJson(preferences.getString(key, null), type)
        }
        return cachedValue ?: default
    }

    override fun setValue(editor: SharedPreferences.Editor, key: String, value: ArrayList<T>): SharedPreferences.Editor {
        cachedValue = value
        val json = Gson().toJson(value) ?: return editor
        editor.putString(key, json)
        liveData?.postValue(value)
        return editor
    }

    override fun onClear() {
        cachedValue = null
    }
}
