package com.welrelin.util.preferences

/**
 * Base of the storages whose values are [Pref] delegates. It is the common PrefManager, so both
 * kinds of storage share one preferences file and the same clear and get/put helpers; clearing
 * also resets what these delegates cache.
 */
abstract class PrefManager : com.welrelin.common.data.preferences.PrefManager() {

    private val delegates = ArrayList<Pref<*>>()

    internal fun registerDelegate(delegate: Pref<*>) {
        delegates += delegate
    }

    override fun onClearPrefs() {
        delegates.forEach { it.onClear() }
    }
}
