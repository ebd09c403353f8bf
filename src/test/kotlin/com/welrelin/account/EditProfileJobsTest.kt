package com.welrelin.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.databinding.FragmentCitiesListBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.ui.screen.profile.editProfile.EditProfileActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import com.welrelin.ui.screen.profile.editProfile.citiesList.ProfileCitiesListBottomSheetDialogFragment
import com.welrelin.ui.screen.profile.editProfile.editEmailProfile.EditEmailProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J45 edit profile (name, city) and J46 change e-mail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobsTest {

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

    /** The screen's buttons take one click per second. */
    private fun nextClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun View.texts(): List<String> =
        (if (this is TextView) listOf(text.toString()) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    private fun EditProfileActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The profile screen as the account menu's "personal data" row opens it. */
    private fun editProfile(): EditProfileActivity {
        val intent = openFromAccountMenu(R.string.account_personal_data)
        assertEquals(EditProfileActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get().shown()
        settle { (activity.current() as EditProfileFragment).binding.nameTitledEditText.getText().isNotEmpty() }
        nextClick()
        return activity
    }

    private fun EditProfileActivity.save() = findViewById<View>(R.id.actionMaterialButton).performClick()

    private fun <T : View> View.all(cls: Class<T>): List<T> =
        (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList())

    private fun View.button(text: String) = all(TextView::class.java).first { it.text.toString() == text }

    /** A user registered by phone as "Ann" and signed in, through the app's own API. */
    private fun signedIn(phone: String = "0671234567") = runBlocking {
        api.registrationWithoutEmail("Ann", phone)
        api.loginByPhone(phone, backend.lastSmsCode).data!!.saveToLocalStorage()
    }

    @Test
    fun savingTheEditedNameAndPickedCityUpdatesTheUser() {
        signedIn()
        val activity = editProfile()
        val profile = activity.current() as EditProfileFragment
        profile.binding.nameTitledEditText.setText("Anna Nova")

        profile.binding.cityTitledEditText.getEditText().performClick()
        settle { profile.childFragmentManager.fragments.any { it is ProfileCitiesListBottomSheetDialogFragment } }
        val sheet = profile.childFragmentManager.fragments.first { it is ProfileCitiesListBottomSheetDialogFragment }
        val cities = FragmentCitiesListBinding.bind(sheet.requireView())
        settle { (cities.availableCitiesRecyclerView.adapter?.itemCount ?: 0) > 0 }
        cities.textInputEditText.setText("Lv")
        settle()
        cities.availableCitiesRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        cities.nextApplicationMaterialButton.performClick()
        settle()

        activity.save()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val user = runBlocking { api.getUserInfo().data!! }
        assertEquals("Anna Nova", user.name)
        assertEquals(2, user.city!!.id) // Lviv
    }

    @Test
    fun blankNameIsRefusedOnTheScreen() {
        signedIn()
        val activity = editProfile()
        val profile = activity.current() as EditProfileFragment
        profile.binding.nameTitledEditText.setText("  ")
        activity.save()
        settle()
        assertTrue(profile.requireView().texts().contains(activity.getString(R.string.error_empty_field)))
        assertFalse(activity.isFinishing)
        assertEquals("Ann", runBlocking { api.getUserInfo().data!!.name })
    }

    @Test
    fun newEmailIsSavedAndShownBackOnTheProfile() {
        signedIn()
        val activity = editProfile()
        (activity.current() as EditProfileFragment).binding.emailTitledTextView.performClick()
        settle { activity.current() is EditEmailProfileFragment }
        val screen = activity.current().requireView()
        screen.all(EditText::class.java).first().setText("ann.new@mail.test")
        screen.button(activity.getString(R.string.account_save)).performClick()
        val saved = activity.getString(R.string.new_email_saved, "ann.new@mail.test")
        settle { activity.current() is EditProfileFragment && activity.window.decorView.texts().contains(saved) }

        assertTrue(activity.current() is EditProfileFragment)
        assertTrue(activity.window.decorView.texts().contains(saved))
        assertEquals("ann.new@mail.test", runBlocking { api.getUserInfo().data!!.emails.first().identity })
    }

    @Test
    fun wrongOrTakenEmailShowsWhy() {
        runBlocking { api.registration("Bob", "0670001122", "bob@mail.test", "secret1", "secret1") }
        signedIn()
        val activity = editProfile()
        (activity.current() as EditProfileFragment).binding.emailTitledTextView.performClick()
        settle { activity.current() is EditEmailProfileFragment }
        val screen = activity.current().requireView()
        val field = screen.all(EditText::class.java).first()
        val save = screen.button(activity.getString(R.string.account_save))

        field.setText("not-an-email")
        save.performClick()
        settle()
        assertTrue(screen.texts().contains(activity.getString(R.string.auth_error_wrong_email)))

        field.setText("bob@mail.test")
        save.performClick()
        settle { activity.window.decorView.texts().contains("This e-mail is already registered") }
        assertTrue(activity.window.decorView.texts().contains("This e-mail is already registered"))
        assertTrue(activity.current() is EditEmailProfileFragment)
    }
}
