package com.welrelin.developer

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welrelin.R
import com.welrelin.common.data.Apis
import com.welrelin.account.openAccountActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.exitAsked
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tap
import com.welrelin.testing.windows
import com.welrelin.ui.screen.developer.DeveloperActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The build chosen on the developer screen is the host the restarted app's requests go to. */
@RunWith(RobolectricTestRunner::class)
class DeveloperServerSwitchTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val log = File("target/stub-backend/requests.log")

    @Test
    fun choosingStageSendsTheRestartedAppsRequestsToTheStageHost() {
        val main = startSignedIn(backend, "0500000001") // a staff phone of the stand-in's data
        val screen = main.openAccountActivity(R.string.account_developer, DeveloperActivity::class.java)
        screen.findViewById<View>(R.id.server).tap()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val builds = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        builds.setSelection(Apis.BUILD.values().indexOf(Apis.BUILD.stage)) // scrolled down to it
        windows().last().tap("stage")

        // The app asks to start afresh and ends its process (Runtime.exit) 200 ms later. Android's
        // part: a new process creates the Application again and starts the app, as the test does here.
        exitAsked()
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        val before = log.readLines().size
        startApp()
        val requests = log.readLines().drop(before).filter { " -> " in it }
        assertTrue(requests.toString(), requests.any { it.startsWith("api-stage-app.backend.example ") })
        assertTrue(requests.toString(), requests.none { it.startsWith("api-app.backend.example ") })
    }
}
