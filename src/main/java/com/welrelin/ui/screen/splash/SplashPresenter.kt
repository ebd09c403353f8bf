package com.welrelin.ui.screen.splash

import android.content.ContentResolver
import android.provider.Settings
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.welrelin.data.preferences.ServiceStorage
import moxy.MvpPresenter

class SplashPresenter(
    private val fingerprinter: Fingerprinter,
    private val contentResolver: ContentResolver
) : MvpPresenter<SplashView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        saveDeviceId()
        viewState.showSplashAnimation()
    }

    /**
     * Stores the device id for the rest of the app. When the fingerprint library gives none, the
     * system's ANDROID_ID is stored instead.
     */
    private fun saveDeviceId() {
        fingerprinter.getDeviceId { result ->
            ServiceStorage.deviceId = result.deviceId.ifEmpty {
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            }
        }
    }
}
