package com.welrelin.account

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.databinding.FragmentSettingsBottomSheetDialogBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.settings.SettingsBottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J63: the settings sheet of the account tab - interface language, privacy policy and terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @After
    fun defaultLanguage() {
        // the stored language outlives the test in this JVM
        SettingsStorage.interfaceLanguage = ""
    }

    @Test
    fun settingsOpenThePoliciesAndStoreThePickedLanguage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_account
        ShadowLooper.idleMainLooper()
        val account = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        account.requireView().withText(main.getString(R.string.account_settings))!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = account.childFragmentManager.fragments.first { it is SettingsBottomSheetDialogFragment }
        val settings = FragmentSettingsBottomSheetDialogBinding.bind(sheet.requireView())
        assertEquals(main.getString(R.string.txt_russian), settings.languageTitledSpinner.getValue())

        settings.privacyPolicyContainer.performClick()
        val privacy = shadowOf(main).nextStartedActivity
        settings.termsOfUseContainer.performClick()
        val opened = listOf(privacy, shadowOf(main).nextStartedActivity)
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(
            listOf("https://drive.google.com/file/d/EXAMPLE_PRIVACY_POLICY_FILE_ID/view", "https://drive.google.com/file/d/EXAMPLE_TERMS_OF_USE_FILE_ID/view"),
            opened.map { it.dataString }
        )

        settings.languageTitledSpinner.getFieldAutoCompleteTextView().performClick()
        ShadowLooper.idleMainLooper()
        val menu = shadowOf(main.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.selectableItemsRecyclerView)
        // the app then restarts itself 200 ms later under the new language; the looper is not run that far
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("uk", SettingsStorage.interfaceLanguage)
    }
}
