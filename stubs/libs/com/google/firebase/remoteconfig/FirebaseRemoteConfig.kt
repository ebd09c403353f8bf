// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose artifact no
// registry here serves. Remote Config is an outside service, so nothing is fetched: the values
// are the defaults it was given, else false and "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.putAll(defaults)
        return Tasks.forResult(null)
    }

    /** Succeeds with false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean = when (val value = defaults[key]) {
        is Boolean -> value
        null -> false
        else -> value.toString().equals("true", ignoreCase = true)
    }

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    companion object {
        private val single by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = single
    }
}
