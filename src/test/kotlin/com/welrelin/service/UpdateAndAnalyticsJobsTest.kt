/*
 * Checks two things at start-up. A newer version in the store shows the update sheet, whose button
 * opens the store page and closes the sheet. Viewing the Android phones list sends a retargeting
 * tag that the backend logs. For the first check, Koin's AppUpdateManager is replaced with Play
 * Core's FakeAppUpdateManager before the app starts. For the second, the request log's lines are
 * counted before start and only later lines are searched.
 */
package com.welrelin.service

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.startApp
import com.welrelin.testing.tap
import com.welrelin.testing.tapTab
import com.welrelin.ui.screen.application_update.ApplicationUpdateBottomSheetDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app update prompt, and the retargeting tag of a viewed product list. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndAnalyticsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun newerVersionInTheStoreIsOfferedAndOpensItsPage() {
        // Play's update manager reports a newer version in the store: the host's part, played by Play's own fake of it
        val store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext<Context>()).apply { setUpdateAvailable(999) }
        // Loaded before startApp, because the sheet is looked up right after start, so the update
        // check must already see the fake.
        loadKoinModules(module { single<AppUpdateManager> { store } })
        val main = startApp()
        // The cast fails if no sheet was added under that tag.
        val sheet = main.supportFragmentManager.findFragmentByTag("APPLICATION_UPDATE_DIALOG_TAG") as ApplicationUpdateBottomSheetDialogFragment
        sheet.requireView().findViewById<View>(R.id.updateApplicationMaterialButton).tap()
        // Started activities are drained until the first VIEW intent, skipping any started before
        // it; if the queue runs out, nextStartedActivity returns null, the sequence ends and first
        // throws.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.welrelin", opened.dataString)
        // After the tap, the sheet is no longer added to its fragment manager.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun viewedCategoryListSendsItsRetargetingTag() {
        val log = File("target/stub-backend/requests.log")
        // The count is taken before startApp, so only lines from this test are searched.
        val before = log.readLines().size
        val main = startApp()
        main.tapTab(R.id.nav_graph_catalog)
        main.open("Smartphones", "Android phones")
        main.open("Android phones")
        // The exact line must appear among the new lines; any difference in its text fails.
        assertTrue(await { "rtb tag category2_11" in log.readLines().drop(before) })
    }
}
