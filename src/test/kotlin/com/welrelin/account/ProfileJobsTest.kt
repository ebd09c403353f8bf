/*
 * Changes a signed-in user's phone and password through EditProfileActivity and confirms each
 * change against the backend through MyCitrusApi. editProfile opens the activity from the account
 * menu and waits until the user's phone is shown. It then lets a second of main-looper time pass
 * so that the screen accepts the first tap. Each later step waits for the nav host's current
 * fragment to change before touching its views, because pages are replaced asynchronously. The
 * phone change ends with the SMS code the backend rule recorded; the password change ends with a
 * login that uses the new password.
 */
package com.welrelin.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.databinding.FragmentEditPasswordBinding
import com.welrelin.databinding.FragmentEditProfileBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tap
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The profile's phone and password against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Resolved from Koin on each read.
     */
    private val api get() = GlobalContext.get().get<MyCitrusApi>()

    /**
     * The fragment currently shown in the activity's navHost, read again on every access because
     * each step replaces it.
     */
    private val EditProfileActivity.screen get() = page(R.id.navHost)

    /** The profile screen from the account menu's "personal data" row, once it shows the user's [phone]. */
    private fun MainActivity.editProfile(phone: String): EditProfileActivity {
        val activity = openAccountActivity(R.string.account_personal_data, EditProfileActivity::class.java)
        // Only digits are compared, and the phone's leading digit is dropped. For example,
        // 0671234567 becomes 671234567, which a shown number whose digits are 380671234567 ends
        // with.
        await { activity.window.decorView.shownTexts().any { it.filter(Char::isDigit).endsWith(phone.drop(1)) } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screen's buttons take one tap a second
        return activity
    }

    @Test
    fun changePhoneConfirmsTheNewNumberBySms() {
        val activity = startSignedIn(backend, "0671234567").editProfile("0671234567")
        (activity.screen as EditProfileFragment).binding.phoneTitledTextView.tap()
        await { activity.screen !is EditProfileFragment && activity.screen.view != null }
        activity.screen.requireView().all(EditText::class.java).first().setText("0509998877")
        activity.screen.requireView().tap(activity.getString(R.string.continue_txt))
        await { activity.screen.view?.findViewById<View>(R.id.codeEditText) != null }
        // Typing the last SMS code the backend rule sent is what confirms the new number.
        activity.screen.requireView().findViewById<TextView>(R.id.codeEditText).text = backend.lastSmsCode
        assertTrue(await { activity.screen is EditProfileFragment })
        // The 0 at the start of 0509998877 comes back as 380 in the stored identity.
        assertEquals("380509998877", runBlocking { api.getUserInfo().data!!.phones.first().identity })
    }

    @Test
    fun changePasswordChecksTheCurrentOneAndSavesTheNewOne() {
        val main = startApp()
        // The user is created with an email and password before signing in, so the current
        // password has something to be checked against.
        siteUser("bob@mail.test", "secret1", "0670001122")
        main.signInByEmail("bob@mail.test", "secret1")
        val activity = main.editProfile("0670001122")
        (activity.screen as EditProfileFragment).binding.changePasswordTitledTextView.tap()
        await { activity.screen.view?.findViewById<View>(R.id.fieldCurrentPasswordTitledEditText) != null }
        FragmentEditPasswordBinding.bind(activity.screen.requireView()).run {
            fieldCurrentPasswordTitledEditText.setText("secret1")
            continueMaterialButton.tap()
        }
        await { activity.screen.view?.findViewById<View>(R.id.newPasswordTitledEditText) != null }
        FragmentEditProfileBinding.bind(activity.screen.requireView()).run {
            newPasswordTitledEditText.setText("newpass1")
            repeatNewPasswordTitledEditText.setText("newpass1")
            saveMaterialButton.tap()
        }
        assertTrue(await { activity.screen is EditProfileFragment })
        // Only a login with the new password returning a token shows that the change was saved.
        assertTrue(runBlocking { api.loginByEmail("bob@mail.test", "newpass1") }.data?.apiToken != null)
    }
}
