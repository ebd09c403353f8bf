package com.welrelin.common.data

import androidx.test.core.app.ApplicationProvider
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A value written through a storage is read back, from the same key, after a clear keeps what it should. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceStorageTest {

    @get:Rule
    val app = AppRule() // the values written here go with the test

    @Before
    fun context() {
        ContextKeeper.appContext = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun valuesAreStoredUnderTheirKeys() {
        UserCredentialsStorage.apiToken = "token-1"
        SettingsStorage.interfaceLanguage = "uk"
        SettingsStorage.notificationsCount = 3

        // the storages keep one SETTINGS file: each value sits under its own key there
        assertEquals("token-1", UserCredentialsStorage.getString("api_token"))
        assertEquals("uk", SettingsStorage.getString("PREFS_INTERFACE_LANGUAGE"))
        assertEquals("token-1", UserCredentialsStorage.apiToken)
        assertEquals(3, SettingsStorage.notificationsCount)
        assertEquals(3, SettingsStorage.liveNotification.value)
    }

    @Test
    fun safeClearKeepsOnlyTheListedValues() {
        SettingsStorage.interfaceLanguage = "uk"
        SettingsStorage.welcomeBonusValue = "500"
        SettingsStorage.safeClearPrefs(listOf(SettingsStorage::interfaceLanguage))
        assertEquals("uk", SettingsStorage.interfaceLanguage)
        assertEquals("200", SettingsStorage.welcomeBonusValue)
    }
}
