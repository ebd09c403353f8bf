package com.welrelin.service

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.application_update.ApplicationUpdateBottomSheetDialogFragment
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J07 the in-app update prompt, J65 the retargeting tag of a viewed product list. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndAnalyticsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return main
    }

    @Test
    fun newerVersionInTheStoreIsOfferedAndOpensItsPage() {
        // the store reports a newer version, through Play's own stand-in of its update service
        val store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext<Context>()).apply { setUpdateAvailable(999) }
        loadKoinModules(module { single<AppUpdateManager> { store } })
        val main = main()
        val sheet = main.supportFragmentManager.findFragmentByTag("APPLICATION_UPDATE_DIALOG_TAG") as ApplicationUpdateBottomSheetDialogFragment
        sheet.requireView().findViewById<android.view.View>(R.id.updateApplicationMaterialButton).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.welrelin", opened.dataString)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun viewedCategoryListSendsItsRetargetingTag() {
        val log = File("target/stub-backend/requests.log")
        val before = log.readLines().size
        val main = main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_catalog
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(CatalogFragmentDirections.actionToCatalogProductsFragment(11))
        var sent = emptyList<String>()
        for (step in 1..100) {
            sent = log.readLines().drop(before)
            if ("rtb tag category2_11" in sent) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(sent.toString(), "rtb tag category2_11" in sent)
    }
}
