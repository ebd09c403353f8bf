package com.welrelin.developer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welrelin.R
import com.welrelin.common.data.Apis
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.di.provideCitrusApi
import com.welrelin.di.provideCitrusInterceptor
import com.welrelin.di.provideGson
import com.welrelin.di.provideHttpLoggingInterceptor
import com.welrelin.di.provideOkHttpClient
import com.welrelin.di.provideStethoInterceptor
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.developer.DeveloperActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/** J64: the build chosen on the developer screen is the host the next request goes to. */
@RunWith(RobolectricTestRunner::class)
class DeveloperServerSwitchTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @After
    fun backToProd() {
        // the saved build outlives the test in this JVM
        SettingsStorage.setCurrentBuild(Apis.BUILD.prod)
    }

    @Test
    fun choosingStageSendsTheNextRequestToTheStageHost() = runBlocking {
        val screen = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get().shown()
        screen.findViewById<android.view.View>(R.id.server).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val stage = Apis.BUILD.values().indexOf(Apis.BUILD.stage)
        // the app then restarts itself 200 ms later; the looper is not run that far
        list.onItemClickListener!!.onItemClick(list, null, stage, stage.toLong())

        val context = ApplicationProvider.getApplicationContext<Context>()
        val client = provideOkHttpClient(
            context, provideCitrusInterceptor(context), provideStethoInterceptor(), provideHttpLoggingInterceptor()
        )
        provideCitrusApi(provideRetrofit(client, provideGson(), Apis.get(Apis.API.api))).getMainPage("mobile")

        val last = File("target/stub-backend/requests.log").readLines().last { it.contains(" -> ") }
        assertTrue(last, last.startsWith("api-stage-app.backend.example "))
    }
}
