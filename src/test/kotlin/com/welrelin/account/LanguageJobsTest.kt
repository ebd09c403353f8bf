package com.welrelin.account

import android.content.res.Configuration
import android.view.View
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.tapTab
import com.welrelin.testing.windows
import com.welrelin.ui.customview.TitledSpinner
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.splash.SplashActivity
import com.welrelin.testing.exitAsked
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The language picked in the account tab's settings is the app's language after the restart it asks for. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobsTest {

    @get:Rule
    val app = AppRule() // it also clears the stored language after the test

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun pickingUkrainianThenRussianShowsTheAppInThatLanguage() {
        var main = startApp()
        for ((name, language) in listOf(R.string.txt_ukrainian to "uk", R.string.txt_russian to "ru")) {
            main = main.pickLanguage(name)
            val picked = main.createConfigurationContext(Configuration().apply { setLocale(Locale(language)) }).resources
            main.tapTab(R.id.nav_graph_account)
            val texts = main.tabPage.requireView().shownTexts()
            assertTrue("$language: $texts", texts.contains(picked.getString(R.string.account_settings)))
        }
    }

    /**
     * Account tab → Settings → language → [name]. The app stores it, starts its launcher anew and
     * ends its process; starting that launcher and the main screen it opens is the host's part.
     */
    private fun MainActivity.pickLanguage(name: Int): MainActivity {
        tapTab(R.id.nav_graph_account)
        tapOnPage(getString(R.string.account_settings))
        await { windows().last().findViewById<View>(R.id.languageTitledSpinner)?.isShown == true }
        windows().last().findViewById<TitledSpinner>(R.id.languageTitledSpinner)!!.getFieldAutoCompleteTextView().tap()
        windows().last().tap(getString(name))
        exitAsked()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup().get().shown()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get().shown()
        await { next.tabPage.view?.shownTexts()?.isNotEmpty() == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return next
    }
}
