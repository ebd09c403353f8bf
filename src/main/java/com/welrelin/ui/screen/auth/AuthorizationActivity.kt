/*
 * Hosts the login and registration flow in a navigation graph and keeps the shared header (title,
 * back and close buttons, and a two-button login-type toggle) in step with the current screen.
 * onCreate wires two listeners. The destination listener updates the header whenever navigation
 * changes. The toggle listener turns a toggle press into navigation between the two login screens.
 * Each listener guards against retriggering the other, and an intent extra decides whether the
 * toggle appears at all.
 */
package com.welrelin.ui.screen.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.ActivityAuthorizationBinding
import com.welrelin.util.extensions.goneAnimately
import com.welrelin.util.extensions.hideAlphaAnimately
import com.welrelin.util.extensions.hideAnimately
import com.welrelin.util.extensions.showAnimately
import com.google.android.material.button.MaterialButtonToggleGroup

class AuthorizationActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key read by needCheckWelcomeBonus; if it is absent, the value is false.
         */
        private const val ARG_NEED_CHECK_WELCOME_BONUS = "ARG_NEED_CHECK_WELCOME_BONUS"
    }

    private val binding by viewBinding(ActivityAuthorizationBinding::bind)

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    /**
     * Read from the launching intent on every access; when true, the toggle stays gone on both
     * login screens, so the user cannot switch login type.
     */
    protected val needHideEmailAuth: Boolean
        get() = intent.getBooleanExtra("needHideEmailAuth", false)

    val needCheckWelcomeBonus: Boolean
        get() = intent.getBooleanExtra(ARG_NEED_CHECK_WELCOME_BONUS, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorization)

        // Reads the delegated binding once so the lines below use a single local reference.
        val binding = binding

        binding.backImageButton.setOnClickListener { onBackClick(it) }
        binding.closeDialogImageButton.setOnClickListener { onCloseClick(it) }

        if (needHideEmailAuth) {
            binding.loginTypeMaterialButtonToggleGroup.visibility = View.GONE
        } else {
            binding.loginTypeMaterialButtonToggleGroup.showAnimately()
        }
        // The toggle listener is attached after the initial visibility is set, and it only
        // navigates when the checked button disagrees with the current login screen.
        binding.loginTypeMaterialButtonToggleGroup.toggleGroup.addOnButtonCheckedListener(
            toggleCheckedListener
        )

        // A listener added while a destination is already set is called at once, so the header is
        // set up for the start screen here too.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() so the closing transition uses these animations instead of the
        // defaults.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_to_bottom)
    }

    override fun onBackPressed() {
        // The login screens are the roots of the flow, so back closes the activity there
        if (navController.currentDestination?.id != R.id.loginEmailFragment
            && navController.currentDestination?.id != R.id.loginPhoneFragment
        ) {
            // popBackStack returns false when nothing is left to pop; in that case the code falls
            // through and the activity finishes.
            if (navController.popBackStack()) {
                return
            }
        }
        finish()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Close ends the whole flow, whichever screen is shown.
     */
    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * Destinations not listed below leave the header controls in whatever state the previous
     * screen set.
     */
    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val binding = binding

            when (destination.id) {
                R.id.loginPhoneFragment -> {
                    binding.screenTitleTextView.hideAnimately()
                    binding.backImageButton.hideAnimately()
                    binding.closeDialogImageButton.showAnimately()
                    if (needHideEmailAuth) {
                        binding.loginTypeMaterialButtonToggleGroup.visibility = View.GONE
                    } else {
                        binding.loginTypeMaterialButtonToggleGroup.showAnimately()
                    }
                    // Re-syncs the toggle to its first button, for example after popping back to
                    // phone login. The toggle listener then does nothing, because the destination
                    // is no longer email login.
                    binding.loginTypeMaterialButtonToggleGroup.toggleGroup.check(R.id.firstMaterialButtonToggle)
                }

                R.id.loginEmailFragment -> {
                    binding.screenTitleTextView.hideAnimately()
                    binding.backImageButton.hideAnimately()
                    binding.closeDialogImageButton.showAnimately()
                    if (needHideEmailAuth) {
                        binding.loginTypeMaterialButtonToggleGroup.visibility = View.GONE
                    } else {
                        binding.loginTypeMaterialButtonToggleGroup.showAnimately()
                    }
                }

                R.id.registrationFragment -> {
                    binding.backImageButton.showAnimately()
                    binding.screenTitleTextView.showAnimately()
                    binding.closeDialogImageButton.hideAlphaAnimately()
                    binding.loginTypeMaterialButtonToggleGroup.goneAnimately()
                }

                // Unlike the neighbouring cases, this one leaves the title's visibility unchanged.
                R.id.confirmPhoneFragment -> {
                    binding.backImageButton.showAnimately()
                    binding.closeDialogImageButton.hideAlphaAnimately()
                    binding.loginTypeMaterialButtonToggleGroup.goneAnimately()
                }

                R.id.confirmEmailFragment -> {
                    binding.screenTitleTextView.hideAnimately()
                    binding.backImageButton.showAnimately()
                    binding.closeDialogImageButton.hideAlphaAnimately()
                    binding.loginTypeMaterialButtonToggleGroup.goneAnimately()
                }
            }
        }

    /**
     * Uses the group's current checked id rather than the callback arguments, so an uncheck event
     * acts on whichever button remains checked, and nothing happens when none is.
     */
    private val toggleCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
            when (binding.loginTypeMaterialButtonToggleGroup.toggleGroup.checkedButtonId) {
                R.id.firstMaterialButtonToggle -> {
                    // Navigates only from email login, so the programmatic check made on phone
                    // login does not navigate a second time.
                    if (navController.currentDestination!!.id != R.id.loginEmailFragment) {
                        return@OnButtonCheckedListener
                    }
                    navController.navigate(R.id.action_loginEmailFragment_to_loginPhoneFragment)
                }

                R.id.secondMaterialButtonToggle -> {
                    // Mirror of the first case: it switches only from phone login to email login.
                    if (navController.currentDestination!!.id != R.id.loginPhoneFragment) {
                        return@OnButtonCheckedListener
                    }
                    navController.navigate(R.id.action_loginPhoneFragment_to_loginEmailFragment)
                }
            }
        }
}
