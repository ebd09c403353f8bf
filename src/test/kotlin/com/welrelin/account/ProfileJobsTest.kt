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
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.ui.screen.auth.RegistrationActivity
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.ProfileFragment
import com.welrelin.ui.screen.profile.editProfile.EditProfileActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import java.io.File
import java.time.Duration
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

/** J47 and J48: the profile's phone and password against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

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
        user.saveToLocalStorage()
        user.apiToken!!
    }

    private fun requestsSince(before: Int) = File("target/stub-backend/requests.log").readLines().drop(before)
    private fun requestCount() = File("target/stub-backend/requests.log").let { if (it.exists()) it.readLines().size else 0 }

    private fun editProfile(): Pair<EditProfileActivity, EditProfileFragment> {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get().shown()
        settle { (activity.current() as EditProfileFragment).binding.nameTitledEditText.getText().isNotEmpty() }
        // the screen's buttons take one click per second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity to activity.current() as EditProfileFragment
    }

    @Test
    fun changePhoneConfirmsTheNewNumberBySms() {
        signedIn()
        val (activity, profile) = editProfile()
        settle()
        profile.binding.phoneTitledTextView.performClick()
        settle { activity.current() !is EditProfileFragment }
        activity.current().requireView().all(EditText::class.java).first().setText("0509998877")
        activity.current().requireView().click(R.string.continue_txt)
        settle { activity.current().view?.findViewById<View>(R.id.codeEditText) != null }
        activity.current().requireView().findViewById<TextView>(R.id.codeEditText).text = backend.lastSmsCode
        settle { activity.current() is EditProfileFragment }
        assertTrue(activity.current() is EditProfileFragment)
        assertEquals("380509998877", runBlocking { api.getUserInfo().data!!.phones.first().identity })
    }

    @Test
    fun changePasswordChecksTheCurrentOneAndSavesTheNewOne() {
        runBlocking {
            api.registration("Bob", "0670001122", "bob@mail.test", "secret1", "secret1").data!!.saveToLocalStorage()
        }
        val (activity, profile) = editProfile()
        settle()
        profile.binding.changePasswordTitledTextView.performClick()
        settle { activity.current().view?.findViewById<View>(R.id.fieldCurrentPasswordTitledEditText) != null }
        FragmentEditPasswordBinding.bind(activity.current().requireView()).run {
            fieldCurrentPasswordTitledEditText.setText("secret1")
            continueMaterialButton.performClick()
        }
        settle { activity.current().view?.findViewById<View>(R.id.newPasswordTitledEditText) != null }
        FragmentEditProfileBinding.bind(activity.current().requireView()).run {
            newPasswordTitledEditText.setText("newpass1")
            repeatNewPasswordTitledEditText.setText("newpass1")
            saveMaterialButton.performClick()
        }
        settle { activity.current() is EditProfileFragment }
        assertTrue(activity.current() is EditProfileFragment)
        assertTrue(runBlocking { api.loginByEmail("bob@mail.test", "newpass1") }.data?.apiToken != null)
    }
}
