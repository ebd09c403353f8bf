// Stand-in for the device-fingerprint library's Fingerprinter (com.fingerprintjs.android.fingerprint),
// which no registry here serves. The device id is the system's ANDROID_ID; the fingerprint is a
// SHA-256 hex digest of the build's device fields and the configuration version. Both answer
// through the listener, on the calling thread.
package com.fingerprintjs.android.fingerprint

interface Fingerprinter {
    fun getDeviceId(listener: (DeviceIdResult) -> Unit)
    fun getFingerprint(listener: (String) -> Unit)
}

data class DeviceIdResult(val deviceId: String)
