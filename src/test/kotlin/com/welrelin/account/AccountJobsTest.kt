/*
 * Robolectric tests that go through the account flows on the app's own screens, against a stub
 * backend set up by StubBackendRule. The flows are phone sign-in and sign-out, e-mail sign-in with
 * a password reset, the phone code screen's resend sheet across a rotation, and phone
 * registration. Each test starts the app and opens the sign-in screen from the account tab. It
 * then fills fields and taps views found by text or id, and uses await to wait until each screen
 * or result is there before touching it.
 */
package com.welrelin.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrelin.R
import com.welrelin.databinding.FragmentRegistrationBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.returnResultTo
import com.welrelin.testing.shown
import com.welrelin.testing.shownTexts
import com.welrelin.testing.signIn
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.windows
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.auth.registration.RegistrationFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account tab, sign-in by phone and by e-mail, registration, sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Returns await's result so tests can assert it; true once any text shown on the current tab
     * page equals text.
     */
    private fun MainActivity.accountShows(text: String) = await { tabPage.view?.shownTexts()?.contains(text) == true }

    @Test
    fun signInByPhoneFromTheAccountTabShowsTheMenuAndSignOutEndsTheSession() {
        val main = startApp()
        main.signIn(main.askSignIn(), backend, "0671234567")
        assertTrue(main.accountShows(main.getString(R.string.title_coupons)))
        // The number may be shown formatted, so only its digits are compared, and only the last
        // nine: "+38 (067) 123-45-67" gives "380671234567", which ends with "671234567". The
        // listed texts are the failure message.
        assertTrue(main.tabPage.requireView().shownTexts().toString(), main.tabPage.requireView().shownTexts().any { it.filter(Char::isDigit).endsWith("671234567") })

        main.tapOnPage(main.getString(R.string.account_log_out))
        // Sign-out asks for confirmation in a window of its own, taken as the last one open.
        await { windows().last().findViewById<View>(R.id.approveRemovingMaterialButton) != null }
        windows().last().findViewById<View>(R.id.approveRemovingMaterialButton).tap()
        // A signed-out tab offers Sign in again and no longer lists the coupons entry.
        assertTrue(main.accountShows(main.getString(R.string.account_sign_in)))
        assertFalse(main.tabPage.requireView().shownTexts().contains(main.getString(R.string.title_coupons)))
    }

    @Test
    fun emailSignInWithThePasswordAndPasswordRestore() {
        val main = startApp()
        // The account exists only at the shop, with a password the app's own registration form
        // could not set.
        siteUser("bob@mail.test", "secret1")
        main.signInByEmail("bob@mail.test", "secret1") {
            it.repeatPasswordMaterialButton.tap()
            // The reset is checked in the request log file, read until a line shows reset-password
            // answered with 200.
            assertTrue(await { File("target/stub-backend/requests.log").readLines().any { "reset-password -> 200" in it } })
        }
        assertTrue(main.accountShows(main.getString(R.string.title_coupons)))
    }

    @Test
    fun afterTheScreenTurnsTheResendSheetsChangeNumberGoesBackToThePhone() {
        val main = startApp()
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(AuthorizationActivity::class.java, main.askSignIn()).setup()
        controller.get().shown().page(R.id.navHost).requireView().all(EditText::class.java).first().setText("0501112233")
        controller.get().page(R.id.navHost).requireView().tap(main.getString(R.string.continue_txt))
        await { (controller.get().page(R.id.navHost) as? ConfirmPhoneFragment)?.view != null }
        controller.get().page(R.id.navHost).requireView().findViewById<View>(R.id.resubmitTextView).tap()
        await { windows().last().findViewById<View>(R.id.changeTextView) != null }

        // Landscape qualifiers plus recreate act as a rotation while the resend sheet is open.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        val auth = controller.get().shown()
        // After recreation more than one window may hold changeTextView, so only the one on screen
        // is tapped.
        fun change() = windows().firstNotNullOfOrNull { it.findViewById<View>(R.id.changeTextView)?.takeIf(View::isShown) }
        await { change() != null }
        change()!!.tap()
        // Change number has worked once the code screen is replaced by another page with a view.
        assertTrue(await { auth.page(R.id.navHost) !is ConfirmPhoneFragment && auth.page(R.id.navHost).view != null })
    }

    @Test
    fun registrationByPhoneConfirmsTheCodeAndSignsIn() {
        val main = startApp()
        val auth = main.signInScreen()
        auth.page(R.id.navHost).requireView().tap(main.getString(R.string.auth_registration))
        await { (auth.page(R.id.navHost) as? RegistrationFragment)?.view != null }
        val form = FragmentRegistrationBinding.bind(auth.page(R.id.navHost).requireView())
        form.userNameTitledEditText.setText("Cy")
        form.userPhoneTitledEditText.getEditText().setText("0671112233")
        form.registrationMaterialButton.tap()
        await { (auth.page(R.id.navHost) as? ConfirmPhoneFragment)?.view != null }
        // The code the stub backend sent last goes into the pin field; nothing is tapped after it,
        // and the test waits for the screen to finish.
        auth.page(R.id.navHost).requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
        await { auth.isFinishing }
        // The main screen gets the sign-in result and should then show the registered name.
        auth.returnResultTo(main)
        assertTrue(main.accountShows("Cy"))
    }
}
