/*
 * Edit-profile screen: the presenter fills the form through showUserData, and the fragment keeps
 * local edits (picked avatar file, chosen city, picked birthday, email) in its fields. Saving is
 * wired to the host activity's action button each time the fragment resumes. Save checks the name
 * and then hands one UserData built from the widgets and those fields to the presenter, which
 * replies with progress, messages and successSavedUserData. Phone, email and password are changed
 * on other destinations. Their results come back through fragment result listeners, which update
 * the shown values, UserInfoStorage/UserCredentialsStorage and the cached userData lists.
 */
package com.welrelin.ui.screen.profile.editProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.data.pojo.auth.UserData
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.FragmentProfileBinding
import com.welrelin.ui.customview.AlertSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.profile.editProfile.citiesList.CityProfileBottomSheetCallback
import com.welrelin.ui.screen.profile.editProfile.citiesList.ProfileCitiesListBottomSheetDialogFragment
import com.welrelin.util.extensions.editText
import com.welrelin.util.extensions.setDateFromMillis
import com.welrelin.util.extensions.setDateFromSeconds
import com.welrelin.util.extensions.getFormatPhone
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.loadCircleImageFromUri
import com.welrelin.util.extensions.loadCircleImageFromUrl
import com.welrelin.util.extensions.setOnOneClickListener
import com.welrelin.util.extensions.showDatePickerDialog
import com.welrelin.util.extensions.text
import com.welrelin.util.ui.OnOneClickListener
import com.github.dhaval2404.imagepicker.ImagePicker
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.koin.android.ext.android.getKoinScope
import java.io.File
import java.util.concurrent.TimeUnit

class EditProfileFragment : BaseFragment(), EditProfileView {

    @InjectPresenter
    lateinit var profilePresenter: EditProfilePresenter

    @ProvidePresenter
    fun provideProfilePresenter(): EditProfilePresenter = getKoinScope().get()

    val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    /**
     * Stays 0 until a date is picked in this view; save converts it to seconds, and sends the stored
     * birthday if no date was picked.
     */
    private var birthdayMillis = 0L

    /**
     * Set only when the image picker returns RESULT_OK; it is preferred over the stored avatar URL
     * both here and in showUserData, so a picked image is not replaced when the view or data is
     * refreshed.
     */
    private var avatarFile: File? = null
    /**
     * Passed unchanged into the saved UserData, so it is null there unless a city was chosen from
     * the bottom sheet in this fragment instance.
     */
    private var city: CityInfo? = null
    private var phone: String? = null
    /**
     * Holds the last email result and is preferred over the stored email when the view is created
     * again.
     */
    private var email: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.avatarImageView.loadCircleImageFromUrl(avatarFile?.absolutePath ?: UserInfoStorage.clientAvatar)
        binding.phoneTitledTextView.value = (phone ?: UserCredentialsStorage.clientPhone).getFormatPhone()
        binding.emailTitledTextView.value = email ?: UserInfoStorage.clientEmail

        binding.sexTitledDropDown.setData(resources.getStringArray(R.array.user_sex).toList())
        // Position 0 is "no children" and positions 1 to 10 hold the matching numbers, so the
        // selected position equals the child count, e.g. "3" sits at position 3.
        binding.childrenTitledDropDown.setData(
            mutableListOf<String>(
                getString(R.string.no_children),
                *(1..10).map { it.toString() }.toTypedArray()
            )
        )

        binding.nameTitledEditText.editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener(editorActionListener)
        }

        binding.avatarImageView.setOnOneClickListener {
            // The picked, cropped image comes back through onActivityResult under
            // ImagePicker.REQUEST_CODE, limited to 1024 by 1024 pixels.
            ImagePicker.with(this).crop().compress(1024)
                .maxResultSize(1024, 1024)
                .start()
        }

        binding.bDayTitledEditText.setOnClickListener(birthdayClickListener)
        binding.cityTitledEditText.setOnClickListener(citiesListClickListener)

        binding.phoneTitledTextView.setOnOneClickListener {
            findNavController().navigate(EditProfileFragmentDirections.profileFragmentToEditPhoneFragment())
        }
        binding.emailTitledTextView.setOnOneClickListener {
            findNavController().navigate(EditProfileFragmentDirections.profileFragmentToEditEmailFragment())
        }
        binding.changePasswordTitledTextView.setOnOneClickListener {
            findNavController().navigate(EditProfileFragmentDirections.actionProfileFragmentToCheckPasswordFragment())
        }

        // All three keys go to one handler that branches on the key, so these strings must match
        // the keys used by whichever screen sends each result.
        setFragmentResultListener("PROFILE_NEW_PHONE_REQUEST_KEY", ::fragmentResultListener)
        setFragmentResultListener("PROFILE_NEW_EMAIL_REQUEST_KEY", ::fragmentResultListener)
        setFragmentResultListener("PROFILE_NEW_PASSWORD_REQUEST_KEY", ::fragmentResultListener)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? EditProfileActivity)?.setActionButtonClickListener(saveClickListener)
    }

    /**
     * Only the image picker's request code is handled; a cancelled pick or any other request code
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ImagePicker.REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // The preview is loaded from the returned URI, while the File is kept so it
                    // can be sent with the save.
                    binding.avatarImageView.loadCircleImageFromUri(data?.data)
                    avatarFile = ImagePicker.getFile(data)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        v.run {
            clearFocus()
            hideKeyBoard()
        }
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after focus and keyboard are cleared.
        false
    }

    private val birthdayClickListener = object : OnOneClickListener() {
        override fun onOneClick(v: View?) {
            showDatePickerDialog(
                requireContext(),
                TimeUnit.SECONDS.toMillis(UserInfoStorage.userData?.birthday ?: 0)
            ) {
                birthdayMillis = it
                binding.bDayTitledEditText.editText.setDateFromMillis(it)
            }
        }
    }

    private val saveClickListener = object : OnOneClickListener() {
        override fun onOneClick(v: View?) {
            // validateName returns true when the name is invalid, so true stops the save.
            if (validateName()) return

            profilePresenter.updateUserProfile(
                UserData(
                    name = binding.nameTitledEditText.text,
                    gender = binding.sexTitledDropDown.selectedItemPosition,
                    birthday = if (birthdayMillis != 0L) TimeUnit.MILLISECONDS.toSeconds(birthdayMillis)
                    else (UserInfoStorage.userData?.birthday ?: 0L),
                    childCount = binding.childrenTitledDropDown.selectedItemPosition,
                    city = city,
                    avatarFile = avatarFile
                )
            )
        }
    }

    private val citiesListClickListener = object : OnOneClickListener() {
        override fun onOneClick(v: View?) {
            // The callback is Parcelable so it can be handed to the bottom sheet; it writes no
            // fields to the parcel.
            ProfileCitiesListBottomSheetDialogFragment.newInstance(cityProfileCallback)
                .show(childFragmentManager, "PROFILE_CITY_BOTTOM_SHEET_DIALOG_TAG")
        }
    }

    private val cityProfileCallback = object : CityProfileBottomSheetCallback {
        override fun changeCity(city: CityInfo) {
            this@EditProfileFragment.city = city

            // The field shows the CityInfo's toString.
            binding.cityTitledEditText.setText(this@EditProfileFragment.city.toString())
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * Returns true for an invalid name, e.g. "   " trims to empty, shows the empty-field error on
     * the input and returns true.
     */
    private fun validateName(): Boolean {
        with(binding.nameTitledEditText) {
            when {
                text.trim().isEmpty() -> {
                    showError(R.string.error_empty_field)
                    return true
                }
                else -> return false
            }
        }
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    /**
     * With OneExecutionStateStrategy Moxy does not replay this command to a view that attaches
     * later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, @StringRes messageRes: Int, isError: Boolean) {
        super.showMessage(message, messageRes, isError)
    }

    override fun showMessage(message: Int, isError: Boolean) {
        // Any non-error resource message also sets the activity result to RESULT_OK, including the
        // new-phone message shown from the result handler.
        if (!isError) requireActivity().setResult(Activity.RESULT_OK)

        // The snackbar is attached to the activity's content root, so it does not depend on this
        // fragment's layout.
        AlertSnackbar.make(requireActivity().findViewById(android.R.id.content), -1, isError, getString(message), false)
            .show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        AlertSnackbar.make(requireActivity().findViewById(android.R.id.content), -1, isError, message, false)
            .show()
    }

    /**
     * Pushed by the presenter; the avatar placeholder is used when neither a picked file nor a
     * user avatar exists.
     */
    override fun showUserData(user: UserData) {
        binding.avatarImageView.loadCircleImageFromUrl(
            avatarFile?.absolutePath ?: user.avatar,
            R.drawable.ic_user_ava_placeholder
        )
        binding.nameTitledEditText.setText(user.name ?: "")
        binding.nameTitledEditText.isEndIconVisible(false)
        binding.bDayTitledEditText.editText.setDateFromSeconds(user.birthday ?: 0L)
        binding.cityTitledEditText.setText(user.city?.toString() ?: "")
        binding.phoneTitledTextView.value = user.phones?.firstOrNull()?.identity?.getFormatPhone()
        binding.emailTitledTextView.value = user.emails?.firstOrNull()?.identity
        // the children drop-down offers at most 10 entries besides "no children"
        if ((user.childCount ?: 0) > 10) user.childCount = 10
        // The clamp above changes the passed user object in place; a count of 12 becomes 10 and
        // selects "10", and a null count selects "no children".
        binding.childrenTitledDropDown.selectItemByPosition(user.childCount ?: 0)
        binding.sexTitledDropDown.selectItem(getString(user.userGenderHumanName))
    }

    override fun successSavedUserData() {
        // After a successful save the screen is left through the activity's back handling.
        activity?.onBackPressed()
    }

    /**
     * For phone and email the new value is shown, written to storage and added at index 0 of the
     * cached userData list, but only when that list is a MutableList at runtime.
     */
    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "PROFILE_NEW_PHONE_REQUEST_KEY" -> {
                val phone = bundle.getString(ARG_NEW_PHONE)
                binding.phoneTitledTextView.value = phone.getFormatPhone()
                showMessage(R.string.new_phone_saved)
                // The !! throws if the bundle has no ARG_NEW_PHONE, after the formatted value and
                // message have already been shown.
                UserCredentialsStorage.clientPhone = phone!!
                (UserInfoStorage.userData?.phones as? MutableList)?.add(0, UserData.Identity(phone, true))
            }
            "PROFILE_NEW_EMAIL_REQUEST_KEY" -> {
                email = bundle.getString(ARG_NEW_EMAIL)
                binding.emailTitledTextView.value = email
                // Storage and the cached list change only for a non-null email, but the field and
                // the shown value take the value as it is, even null.
                email?.let { UserInfoStorage.clientEmail = it }
                email?.let { (UserInfoStorage.userData?.emails as? MutableList)?.add(0, UserData.Identity(it, true)) }
                val newEmail = getString(R.string.new_email_saved, bundle.getString(ARG_NEW_EMAIL))
                showMessage(newEmail)
            }
            "PROFILE_NEW_PASSWORD_REQUEST_KEY" -> {
                // The new password is kept only on the cached userData object, if one exists.
                UserInfoStorage.userData?.password = bundle.getString(ARG_NEW_PASSWORD)
                showMessage(
                    getString(R.string.password_successfully_changed)
                )
            }
        }
    }

    companion object {
        /**
         * Bundle keys under which the phone, email and password screens' results carry their new
         * values.
         */
        const val ARG_NEW_PHONE = "ARG_NEW_PHONE"
        const val ARG_NEW_EMAIL = "ARG_NEW_EMAIL"
        const val ARG_NEW_PASSWORD = "ARG_NEW_PASSWORD"
    }
}
