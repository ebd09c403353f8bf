package com.welrelin.util.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps one value of a [PrefManager] in its preferences file. The key is
 * keyName when given, otherwise the property name; changing either stops reading values saved
 * under the old key. defaultValue may be null only for a nullable property.
 */
abstract class Pref<T>(
    val defaultValue: T?,
    val keyName: String? = null
) {
    abstract fun getValue(preferences: SharedPreferences, key: String, default: T): T

    abstract fun setValue(editor: SharedPreferences.Editor, key: String, value: T): SharedPreferences.Editor

    /**
     * Called by PrefManager.clearPrefs, so a delegate can drop what it has cached.
     */
    abstract fun onClear()

    operator fun provideDelegate(thisRef: PrefManager, property: KProperty<*>): Pref<T> {
        thisRef.registerDelegate(this)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: PrefManager, property: KProperty<*>): T =
        getValue(thisRef.prefs, keyName ?: property.name, defaultValue as T)

    /**
     * Takes T? so a nullable property can be set to null; a non-null property never passes null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: T?) {
        setValue(thisRef.editor, keyName ?: property.name, value as T).apply()
    }
}
