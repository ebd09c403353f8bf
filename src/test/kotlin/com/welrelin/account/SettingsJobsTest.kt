/*
 * Opens the account tab's settings bottom sheet and checks three things in order. First, the
 * language spinner starts on Russian. Second, the privacy and terms rows each start an ACTION_VIEW
 * intent to an exact URL. Third, picking the second item in the language popup stores uk in
 * SettingsStorage. The sheet is looked up among the tab page's child fragments on each call,
 * because it is added asynchronously.
 */
package com.welrelin.account

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.databinding.FragmentSettingsBottomSheetDialogBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.tapTab
import com.welrelin.testing.windows
import com.welrelin.ui.screen.settings.SettingsBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings sheet of the account tab - interface language, privacy policy and terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun settingsOpenThePoliciesAndStoreThePickedLanguage() {
        val main = startApp()
        main.tapTab(R.id.nav_graph_account)
        main.tapOnPage(main.getString(R.string.account_settings))
        fun sheet() = main.tabPage.childFragmentManager.fragments.firstOrNull { it is SettingsBottomSheetDialogFragment }
        await { sheet()?.view?.isShown == true }
        val settings = FragmentSettingsBottomSheetDialogBinding.bind(sheet()!!.requireView())
        assertEquals(main.getString(R.string.txt_russian), settings.languageTitledSpinner.getValue())

        settings.privacyPolicyContainer.tap()
        // nextStartedActivity removes the intent from Robolectric's queue, so each tap's intent is
        // taken right after that tap and the two cannot be mixed up.
        val privacy = shadowOf(main).nextStartedActivity
        settings.termsOfUseContainer.tap()
        val opened = listOf(privacy, shadowOf(main).nextStartedActivity)
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(
            listOf("https://drive.google.com/file/d/EXAMPLE_PRIVACY_POLICY_FILE_ID/view", "https://drive.google.com/file/d/EXAMPLE_TERMS_OF_USE_FILE_ID/view"),
            opened.map { it.dataString }
        )

        settings.languageTitledSpinner.getFieldAutoCompleteTextView().tap()
        // The spinner's choices open in a separate window; the last window is the one just shown.
        val menu = windows().last().findViewById<RecyclerView>(R.id.selectableItemsRecyclerView)
        // the app then restarts itself 200 ms later, ending its process; the looper is not run that far
        menu.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The item at position 1 is the one that stores uk, and this check runs before the restart
        // mentioned above.
        assertEquals("uk", SettingsStorage.interfaceLanguage)
    }
}
