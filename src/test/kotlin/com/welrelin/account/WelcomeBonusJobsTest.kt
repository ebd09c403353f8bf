package com.welrelin.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.onboarding.OnBoardingActivity
import com.welrelin.ui.screen.onboarding.fragments.BonusesRequestResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J08 and J57: the welcome bonus, from the first launch's sign-in prompt and from the onboarding. */
@RunWith(RobolectricTestRunner::class)
class WelcomeBonusJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The app's stored preferences outlive a test in this JVM; each test here starts signed out. */
    @Before
    fun signedOut() {
        UserCredentialsStorage.apiToken = ""
    }

    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : View> View.all(cls: Class<T>): List<T> =
        (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList())

    private fun View.click(textId: Int) = all(TextView::class.java).first { it.text == context.getString(textId) }.performClick()

    private fun FragmentActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Types [phone] on the current phone screen, taps [button], then the SMS code the stand-in sent. */
    private fun FragmentActivity.signInByPhone(phone: String, button: Int) {
        settle()
        current().requireView().all(EditText::class.java).first().setText(phone)
        current().requireView().click(button)
        settle { current() is ConfirmPhoneFragment }
        assertTrue("now ${current()}", current() is ConfirmPhoneFragment)
        current().requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
    }

    @Test
    fun firstLaunchAsksToSignInAndANewUserGetsTheWelcomeBonusSheet() {
        ServiceStorage.isFirstLaunch = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        settle()
        // (the notification permission is asked for first)
        val prompt = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == AuthorizationActivity::class.java.name }
        assertTrue(prompt.getBooleanExtra(BaseActivity.ARG_NEED_CHECK_WELCOME_BONUS, false))
        assertFalse(ServiceStorage.isFirstLaunch)

        val auth = Robolectric.buildActivity(AuthorizationActivity::class.java, prompt).setup().get().shown()
        auth.signInByPhone("0679998877", R.string.continue_txt)
        settle { auth.isFinishing }
        assertTrue(UserCredentialsStorage.apiToken.isNotEmpty())
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)

        shadowOf(main).receiveResult(prompt, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        settle { main.supportFragmentManager.findFragmentByTag("BonusesRequestResultFragment") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("BonusesRequestResultFragment") as BonusesRequestResultFragment
        settle { sheet.view != null }
        assertEquals(main.getString(R.string.success_result_welcome_bonuses_title_, SettingsStorage.welcomeBonusValue),
            sheet.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun onboardingRequestsTheBonusForANewPhoneAndShowsTheResult() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().shown()
        activity.signInByPhone("0679998877", R.string.account_bonuses_request_get)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<BonusesRequestResultFragment>().firstOrNull()
        settle { sheet()?.view != null }
        assertEquals(R.id.bonusesRequestResultFragment, host.navController.currentDestination!!.id)
        assertTrue(UserCredentialsStorage.apiToken.isNotEmpty())
        assertEquals(activity.getString(R.string.success_result_welcome_bonuses_title_, SettingsStorage.welcomeBonusValue),
            sheet()!!.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun onboardingRefusesAWrongPhoneWithItsOwnMessage() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().shown()
        settle()
        val form = activity.current().requireView()
        form.all(EditText::class.java).first().setText("067")
        form.click(R.string.account_bonuses_request_get)
        settle()
        assertEquals(activity.getString(R.string.auth_error_wrong_phone), form.all(TextInputLayout::class.java).first().error.toString())
        assertFalse(activity.current() is ConfirmPhoneFragment)
    }
}
