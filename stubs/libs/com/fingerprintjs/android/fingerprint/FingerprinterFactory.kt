// Stand-in for the device-fingerprint library's FingerprinterFactory
// (com.fingerprintjs.android.fingerprint), which no registry here serves.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

object FingerprinterFactory {

    @JvmStatic
    fun getInstance(context: Context, configuration: Configuration): Fingerprinter =
        DeviceFingerprinter(context.applicationContext, configuration)

    private class DeviceFingerprinter(
        private val context: Context,
        private val configuration: Configuration
    ) : Fingerprinter {

        @SuppressLint("HardwareIds")
        override fun getDeviceId(listener: (DeviceIdResult) -> Unit) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            listener(DeviceIdResult(androidId.orEmpty()))
        }

        override fun getFingerprint(listener: (String) -> Unit) {
            val source = listOf(
                Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.BOARD,
                Build.HARDWARE, Build.VERSION.SDK_INT.toString(), configuration.version.toString()
            ).joinToString("|")
            val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
            listener(digest.joinToString("") { "%02x".format(it) })
        }
    }
}
