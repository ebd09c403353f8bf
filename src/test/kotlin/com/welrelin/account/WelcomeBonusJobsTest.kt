/*
 * Builds OnBoardingActivity directly and fills its phone form through onboarding, which types the
 * phone into the first EditText and taps the get button. For a valid new phone, the test types the
 * SMS code the backend rule recorded into ConfirmPhoneFragment. It then expects a
 * BonusesRequestResultFragment in the nav host, a stored API token and a title formatted with
 * SettingsStorage.welcomeBonusValue. For a phone that is too short, it expects the wrong-phone
 * error on the first text input layout and no move to the confirm page.
 */
package com.welrelin.account

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.shown
import com.welrelin.testing.tap
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.onboarding.OnBoardingActivity
import com.welrelin.ui.screen.onboarding.fragments.BonusesRequestResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The welcome bonus requested on the onboarding (the first start's is in
 * LoyaltyStandInJobsTest). Nothing in the app starts the onboarding, so these tests start it.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeBonusJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The onboarding's phone form, with [phone] typed and its "get" button tapped. */
    private fun onboarding(phone: String): OnBoardingActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().shown()
        // The nav host's first page gets its view only after setup, so the wait comes before the
        // form is touched.
        await { activity.page(R.id.navHost).view != null }
        activity.page(R.id.navHost).requireView().all(EditText::class.java).first().setText(phone)
        activity.page(R.id.navHost).requireView().tap(activity.getString(R.string.account_bonuses_request_get))
        return activity
    }

    @Test
    fun onboardingRequestsTheBonusForANewPhoneAndShowsTheResult() {
        val activity = onboarding("0679998877")
        await { (activity.page(R.id.navHost) as? ConfirmPhoneFragment)?.view != null }
        activity.page(R.id.navHost).requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Searched among all of the nav host's child fragments, so the result is found whether or
        // not it is the current page.
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<BonusesRequestResultFragment>().firstOrNull()
        assertTrue(await { sheet()?.view != null })
        // A non-empty token shows that confirming the code also signed the user in.
        assertTrue(UserCredentialsStorage.apiToken.isNotEmpty())
        // The expected title is formatted with the bonus value the app keeps in settings, not with
        // a fixed number.
        assertEquals(activity.getString(R.string.success_result_welcome_bonuses_title_, SettingsStorage.welcomeBonusValue),
            sheet()!!.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun onboardingRefusesAWrongPhoneWithItsOwnMessage() {
        // 067 has only three digits.
        val activity = onboarding("067")
        val form = activity.page(R.id.navHost).requireView()
        assertTrue(await { form.all(TextInputLayout::class.java).first().error?.toString() == activity.getString(R.string.auth_error_wrong_phone) })
        // The refusal keeps the form in place: no confirm page follows.
        assertFalse(activity.page(R.id.navHost) is ConfirmPhoneFragment)
    }
}
