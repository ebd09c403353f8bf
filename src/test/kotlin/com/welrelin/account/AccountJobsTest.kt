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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.databinding.FragmentConfirmEmailBinding
import com.welrelin.databinding.FragmentEditPasswordBinding
import com.welrelin.databinding.FragmentEditProfileBinding
import com.welrelin.databinding.FragmentRegistrationBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmBottomSheetDialogFragment
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.RegistrationActivity
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.ProfileFragment
import com.welrelin.ui.screen.profile.editProfile.EditProfileActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J41 to J48: the account tab, sign-in, registration and profile changes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    private val api get() = GlobalContext.get().get<MyCitrusApi>()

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

    private fun View.texts() = all(TextView::class.java).map { it.text.toString() }

    private fun View.click(textId: Int) = all(TextView::class.java).first { it.text == context.getString(textId) }.performClick()

    private fun FragmentActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** A user signed in by phone through the app's own API, as the stand-in knows them. */
    private fun signedIn(phone: String = "0671234567"): String = runBlocking {
        api.registrationWithoutEmail("Ann", phone)
        val user = api.loginByPhone(phone, backend.lastSmsCode).data!!
        UserCredentialsStorage.apiToken = user.apiToken!!
        user.apiToken!!
    }

    private fun requestsSince(before: Int) = File("target/stub-backend/requests.log").readLines().drop(before)
    private fun requestCount() = File("target/stub-backend/requests.log").let { if (it.exists()) it.readLines().size else 0 }

    @Test
    fun accountTabShowsTheMenuAndSignOutClearsTheSession() {
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        settle()
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        settle { profile.requireView().texts().contains(main.getString(R.string.title_coupons)) }
        assertTrue(profile.requireView().texts().contains(main.getString(R.string.title_coupons)))

        profile.requireView().click(R.string.account_log_out)
        settle()
        val sheet = profile.childFragmentManager.fragments.single() as RemoveConfirmBottomSheetDialogFragment
        sheet.getRemoveConfirmButtonCallback().onClick()
        settle()
        assertEquals("", UserCredentialsStorage.apiToken)
        assertTrue(!profile.requireView().texts().contains(main.getString(R.string.title_coupons)))
    }

    @Test
    fun phoneSignInWithTheSmsCodeReturnsSignedIn() {
        runBlocking { api.registrationWithoutEmail("Ann", "0671234567") }
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get().shown()
        settle()
        val login = activity.current().requireView()
        login.all(EditText::class.java).first().setText("0671234567")
        login.click(R.string.continue_txt)
        settle { activity.current() is ConfirmPhoneFragment }
        val confirm = activity.current()
        assertTrue("now $confirm", confirm is ConfirmPhoneFragment)
        confirm.requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
        settle { activity.isFinishing }
        assertTrue(UserCredentialsStorage.apiToken.isNotEmpty())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun emailSignInWithThePasswordAndPasswordRestore() {
        runBlocking { api.registration("Bob", "0670001122", "bob@mail.test", "secret1", "secret1") }
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get().shown()
        settle()
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
            .navigate(R.id.action_loginPhoneFragment_to_loginEmailFragment)
        settle()
        val login = activity.current().requireView()
        login.all(EditText::class.java).first().setText("bob@mail.test")
        login.click(R.string.continue_txt)
        settle { activity.current().view?.findViewById<View>(R.id.loginMaterialButton) != null }
        val confirm = FragmentConfirmEmailBinding.bind(activity.current().requireView())

        val before = requestCount()
        confirm.repeatPasswordMaterialButton.performClick()
        settle { requestsSince(before).any { "reset-password -> 200" in it } }
        assertTrue(requestsSince(before).any { "reset-password -> 200" in it })

        confirm.fieldPasswordTitledEditText.setText("secret1")
        confirm.loginMaterialButton.performClick()
        settle { activity.isFinishing }
        assertTrue(UserCredentialsStorage.apiToken.isNotEmpty())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun registrationByPhoneConfirmsTheCodeAndSignsIn() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get().shown()
        settle()
        val form = FragmentRegistrationBinding.bind(activity.current().requireView())
        form.userNameTitledEditText.setText("Cy")
        form.userPhoneTitledEditText.getEditText().setText("0671112233")
        form.registrationMaterialButton.performClick()
        settle { activity.current() is ConfirmPhoneFragment }
        activity.current().requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("Cy", runBlocking { api.getUserInfo().data!!.name })
    }
}
