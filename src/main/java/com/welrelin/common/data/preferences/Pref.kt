/*
 * Property delegate that stores a value in the owning PrefManager's SharedPreferences under
 * keyName, or under the property name if keyName is null; subclasses supply the typed reads,
 * writes and clearing.
 */
package com.welrelin.common.data.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class Pref<T>(
    val defaultValue: T,
    val keyName: String? = null
) : ReadWriteProperty<PrefManager, T> {
    abstract fun SharedPreferences.getValue(key: String, def: T): T

    operator fun provideDelegate(thisRef: PrefManager, prop: KProperty<*>): ReadWriteProperty<PrefManager, T> {
        // Registering lets PrefManager.clearPrefs call onClear on every delegate declared on that
        // manager.
        thisRef.registerDelegate(this)
        return this
    }

    override fun getValue(thisRef: PrefManager, property: KProperty<*>): T {
        return thisRef.prefs.getValue(keyName ?: property.name, defaultValue)
    }

    abstract fun onClear()

    abstract fun SharedPreferences.Editor.setValue(key: String, value: T): SharedPreferences.Editor

    override fun setValue(thisRef: PrefManager, property: KProperty<*>, value: T) {
        thisRef.editor.setValue(keyName ?: property.name, value).apply()
    }
}
