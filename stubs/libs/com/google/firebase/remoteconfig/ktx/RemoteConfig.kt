// Stand-in for the Kotlin accessor of Firebase Remote Config (com.google.firebase.remoteconfig.ktx),
// whose artifact no registry here serves.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
