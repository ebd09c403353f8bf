/*
 * Persists a list of klazz items as a JSON string, caches the list in memory, and can push every
 * written list into an optional state flow. Writes update the cache, the stored string and the
 * flow together, while onClear only empties the cache.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GsonListPref<T>(
    val klazz: Class<T>,
    defaultValue: kotlin.collections.ArrayList<T> = arrayListOf(),
    keyName: String? = null,
    var flow: MutableStateFlow<ArrayList<T>>? = null
) : Pref<kotlin.collections.ArrayList<T>>(
    defaultValue,
    keyName
) {
    /**
     * Null means the next read must parse storage. A parse that finds nothing also leaves it null.
     */
    private var cache: kotlin.collections.ArrayList<T>? = null

    override fun SharedPreferences.getValue(
        key: String,
        default: kotlin.collections.ArrayList<T>
    ): kotlin.collections.ArrayList<T> {
        val cached = cache
        return when {
            cached != null -> cached
            else -> {
                // The element type is lost to erasure, so the ArrayList type is rebuilt from
                // klazz. Without it, Gson would fill the list with generic maps instead of T.
                val typeList = TypeToken.getParameterized(
                    java.util.ArrayList::class.java,
                    klazz
                ).type
                val json = getString(key, null)
                val list: kotlin.collections.ArrayList<T>? = Gson().fromJson(json, typeList)
                cache = list
                list ?: default
            }
        }
    }

    override fun SharedPreferences.Editor.setValue(
        key: String,
        value: kotlin.collections.ArrayList<T>
    ): SharedPreferences.Editor {
        cache = value
        return Gson().toJson(value)?.let {
            putString(key, it)
            // The flow receives the list in the same call that fills the editor.
            flow?.update { value }
            this
        } ?: this
    }

    override fun onClear() {
        cache = null
    }
}
