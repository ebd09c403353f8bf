package com.welrelin.common.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.welrelin.common.data.util.ContextKeeper
import kotlin.jvm.JvmOverloads
import kotlin.reflect.KMutableProperty0

/**
 * класс менеджера для работы с sharedPreferences<br>
 */
abstract class PrefManager {
    /**
     * Возвращаем объект помощника для работы с [SharedPreferences]<br>
     */
    internal val prefs by lazy {
        // All managers share the one "SETTINGS" file. clearPrefs wipes every key in it, not only
        // the keys this manager declares.
        ContextKeeper.appContext.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
    }

    /**
     * Возвращает объект редактирования для работы с [SharedPreferences]<br>
     */
    internal val editor by lazy { prefs.edit() }

    /**
     * Список делегатов<br>
     */
    private val delegates = ArrayList<Pref<*>>()

    private inline fun SharedPreferences.Editor.save(block: SharedPreferences.Editor.() -> Unit) {
        block()
        apply()
    }

    /**
     * функция очистки настроек
     */
    fun clearPrefs() {
        // Runs before the delegate hooks and before the file is cleared, so overrides can still
        // read the old values.
        onClearPrefs()
        delegates.forEach { it.onClear() }
        editor.clear().apply()
    }

    /**
     * @param key наименование ключа
     * @param def значение по умолчанию - false
     * @return значение по ключу
     */
    fun getBoolean(key: String, def: Boolean = false) = prefs.getBoolean(key, def)

    /**
     * @param key наименование ключа
     * @param def значение по умолчанию - 0.0f
     * @return значение по ключу
     */
    fun getFloat(key: String, def: Float = 0.0f) = prefs.getFloat(key, def)

    /**
     * @param key наименование ключа
     * @param def значение по умолчанию - 0
     * @return значение по ключу
     */
    fun getInt(key: String, def: Int = 0) = prefs.getInt(key, def)

    /**
     * @param key наименование ключа
     * @param def значение по умолчанию - 0L
     * @return значение по ключу
     */
    fun getLong(key: String, def: Long = 0L) = prefs.getLong(key, def)

    /**
     * @param key наименование ключа
     * @param def значение по умолчанию - null
     * @return значение по ключу
     */
    fun getString(key: String, def: String? = null): String? = prefs.getString(key, def)

    /**
     * @return список свойств, значения которых сохраняются при очистке
     */
    open fun keepBaseProps(): List<KMutableProperty0<*>> {
        return emptyList()
    }

    /**
     * слушатель очистки настроечного файла
     */
    open fun onClearPrefs() {}

    /**
     * сохранение значения по ключу
     *
     * @param key    наименование ключа
     * @param value  сохраняемое значение
     */
    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    internal fun registerDelegate(delegate: Pref<*>) {
        delegates += delegate
    }

    fun remove(key: String) {
        editor.remove(key).apply()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun safeClearPrefs(keepProps: List<KMutableProperty0<*>> = emptyList()) {
        // Values are read before clearing and written back afterwards through their delegates. A
        // property listed in both lists appears once in the map.
        val actualKeepProps = keepProps + keepBaseProps()
        val oldValues = actualKeepProps.associate {
            val prop = it as KMutableProperty0<Any?>
            prop to prop.get()
        }

        clearPrefs()

        // Runs after clear().apply(), so the restored values are put into the same file once it
        // has been emptied.
        oldValues.forEach { (prop, value) -> prop.set(value) }
    }
}
