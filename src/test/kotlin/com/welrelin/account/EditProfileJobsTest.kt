/*
 * Opens the edit-profile activity from the account menu for a signed-in user. It changes the name,
 * city, birthday and e-mail through the screens shown in the activity's navHost. Each result is
 * then read back from the MyCitrusApi held by Koin, so a value that shows on screen but was never
 * saved fails the test. editProfile waits until the user's number is shown and the tap limit has
 * passed. saveEmail moves from EditProfileFragment to EditEmailProfileFragment and saves there.
 */
package com.welrelin.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.databinding.FragmentCitiesListBinding
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.page
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tap
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileActivity
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import com.welrelin.ui.screen.profile.editProfile.citiesList.ProfileCitiesListBottomSheetDialogFragment
import com.welrelin.ui.screen.profile.editProfile.editEmailProfile.EditEmailProfileFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Edit profile (name, city) and change e-mail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Blocks on the API on every call, so each read sees the backend's current user. The !! fails
     * the test if the response has no data.
     */
    private fun user() = runBlocking { GlobalContext.get().get<MyCitrusApi>().getUserInfo().data!! }

    /**
     * The fragment now shown in the navHost. It changes as the user moves between screens, so it
     * is looked up again on every use.
     */
    private val EditProfileActivity.screen get() = page(R.id.navHost)

    /** The profile screen as the account menu's "personal data" row opens it for a signed-in user, once it shows the user. */
    private fun editProfile(main: MainActivity = startSignedIn(backend, "0671234567")): EditProfileActivity {
        val activity = main.openAccountActivity(R.string.account_personal_data, EditProfileActivity::class.java)
        // Matches on the last nine digits, so the check still passes whatever prefix the screen
        // puts before 0671234567.
        await { activity.window.decorView.shownTexts().any { it.filter(Char::isDigit).endsWith("671234567") } }
        // Without this, a test's first tap would fall inside that second and be dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screen's buttons take one tap a second
        return activity
    }

    /** Opens the e-mail screen, types [email] and saves it. */
    private fun EditProfileActivity.saveEmail(email: String) {
        (screen as EditProfileFragment).binding.emailTitledTextView.tap()
        // as? gives null while the old fragment is still shown, so the wait keeps polling until
        // the navigation lands.
        await { (screen as? EditEmailProfileFragment)?.view != null }
        // The e-mail screen's first EditText is taken to be the address field.
        screen.requireView().all(EditText::class.java).first().setText(email)
        screen.requireView().tap(getString(R.string.account_save))
    }

    @Test
    fun savingTheEditedNameAndPickedCityUpdatesTheUser() {
        val activity = editProfile()
        val profile = activity.screen as EditProfileFragment
        profile.binding.nameTitledEditText.setText("Anna Nova")

        profile.binding.cityTitledEditText.getEditText().tap()
        // The city picker is a bottom sheet held in the profile fragment's child manager. The code
        // waits for its view before binding to it.
        await { profile.childFragmentManager.fragments.any { it is ProfileCitiesListBottomSheetDialogFragment && it.view != null } }
        val cities = FragmentCitiesListBinding.bind(profile.childFragmentManager.fragments.first { it is ProfileCitiesListBottomSheetDialogFragment }.requireView())
        await { (cities.availableCitiesRecyclerView.adapter?.itemCount ?: 0) > 0 }
        cities.textInputEditText.setText("Lv")
        // Typing "Lv" must narrow the list to exactly one city.
        await { cities.availableCitiesRecyclerView.adapter?.itemCount == 1 }
        // Lets the filtered row lay out, so that its view holder exists for the tap.
        ShadowLooper.idleMainLooper()
        cities.availableCitiesRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        cities.nextApplicationMaterialButton.tap()

        activity.findViewById<View>(R.id.actionMaterialButton).tap()
        assertTrue(await { activity.isFinishing })
        assertEquals("Anna Nova", user().name)
        // Reads the user afresh from the backend; city!! fails the test if no city was saved.
        assertEquals(2, user().city!!.id) // Lviv
    }

    @Test
    fun savingOnlyANewNameKeepsTheSavedBirthday() {
        val main = startSignedIn(backend, "0671234567")
        val first = editProfile(main)
        (first.screen as EditProfileFragment).apply {
            binding.nameTitledEditText.setText("Anna") // a new user has none, and a save needs one
            binding.bDayTitledEditText.getEditText().tap()
            await { ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap() // today
        }
        first.findViewById<View>(R.id.actionMaterialButton).tap()
        // Waits both for the screen to finish and for the backend to hold a birthday other than 0.
        assertTrue(await { first.isFinishing && user().birthday != 0L })
        val birthday = user().birthday

        // A second editProfile on the same main opens the screen again with the data saved the
        // first time.
        val second = editProfile(main)
        (second.screen as EditProfileFragment).binding.nameTitledEditText.setText("Anna Nova")
        second.findViewById<View>(R.id.actionMaterialButton).tap()
        assertTrue(await { second.isFinishing && user().name == "Anna Nova" })
        // The second save changed only the name, yet the birthday must still be the one the first
        // save stored.
        assertEquals(birthday, user().birthday)
    }

    @Test
    fun blankNameIsRefusedOnTheScreen() {
        val activity = editProfile()
        (activity.screen as EditProfileFragment).binding.nameTitledEditText.setText("  ")
        activity.findViewById<View>(R.id.actionMaterialButton).tap()
        // A name of spaces only counts as empty and brings up the empty-field error on the screen.
        assertTrue(await { activity.screen.requireView().shownTexts().contains(activity.getString(R.string.error_empty_field)) })
        assertFalse(activity.isFinishing)
        // The backend's name is still empty, so the refused save changed nothing there.
        assertEquals("", user().name)
    }

    @Test
    fun newEmailIsSavedAndShownBackOnTheProfile() {
        val activity = editProfile()
        activity.saveEmail("ann.new@mail.test")
        val saved = activity.getString(R.string.new_email_saved, "ann.new@mail.test")
        // The confirmation naming the new address must show after the app returns to
        // EditProfileFragment.
        assertTrue(await { activity.screen is EditProfileFragment && activity.window.decorView.shownTexts().contains(saved) })
        assertEquals("ann.new@mail.test", user().emails.first().identity)
    }

    @Test
    fun wrongOrTakenEmailShowsWhy() {
        val activity = editProfile()
        siteUser("bob@mail.test", "secret1")
        activity.saveEmail("not-an-email")
        // A malformed address is refused with the wrong-email message.
        assertTrue(await { activity.screen.requireView().shownTexts().contains(activity.getString(R.string.auth_error_wrong_email)) })

        activity.screen.requireView().all(EditText::class.java).first().setText("bob@mail.test")
        activity.screen.requireView().tap(activity.getString(R.string.account_save))
        // The taken-address message is matched by its literal text, not by a string resource.
        assertTrue(await { activity.window.decorView.shownTexts().contains("This e-mail is already registered") })
        // After either error, the app stays on the e-mail screen.
        assertTrue(activity.screen is EditEmailProfileFragment)
    }
}
