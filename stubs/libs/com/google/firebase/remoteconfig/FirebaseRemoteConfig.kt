// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose artifact no
// registry here serves. Remote Config is an outside service: here its console's values are the
// data file stubs/remote-config.json (system property stub.remoteconfig names another), which a
// fetch reads and an activation makes the values returned. Keys it does not hold give the defaults
// the app set, else false and "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, Any>()
    private val active = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.putAll(defaults)
        return Tasks.forResult(null)
    }

    /**
     * Reads the console's values and activates them: succeeds with true when they differ from the
     * active ones, fails as a fetch without a network does when the file can't be read.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try {
            val json = JSONObject(File(System.getProperty("stub.remoteconfig", "stubs/remote-config.json")).readText())
            json.keys().asSequence().associateWith { json.get(it).toString() }
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val changed = fetched != active
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    private fun value(key: String): String? = active[key] ?: defaults[key]?.toString()

    fun getBoolean(key: String): Boolean = value(key).equals("true", ignoreCase = true)

    fun getString(key: String): String = value(key) ?: ""

    companion object {
        private val single by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = single
    }
}
