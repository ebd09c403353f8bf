/*
 * Stores the Firebase instance id as a string preference; clear overwrites it with an empty string
 * rather than removing the key.
 */
package com.welrelin.data.preferences

import com.welrelin.util.preferences.PrefManager
import com.welrelin.util.preferences.StringPref

object FirebaseStorage : PrefManager() {

    var firebaseInstanceId: String by StringPref(keyName = "FIREBASE_INSTANCE_ID")

    fun clear() {
        firebaseInstanceId = ""
    }
}
