/*
 * Hosts the onboarding navigation flow and adjusts its shared header to the current screen. It
 * also owns a support bottom sheet that starts hidden and that fragments can open through
 * showBonusesSupportPanel. Back presses close an expanded sheet first, then pop the navigation
 * stack. The activity finishes when it is on the request-result screen or when nothing is left to
 * pop.
 */
package com.welrelin.ui.screen.onboarding

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.ActivityOnboardingBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.prepareSupportBlock
import com.welrelin.util.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class OnBoardingActivity : BaseActivity() {

    private val binding by viewBinding(ActivityOnboardingBinding::bind)

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    private var supportBottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Only the five listed destinations change the header, and any other destination leaves the
     * title and back button as the previous screen set them.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            with(binding) {
                when (destination.id) {
                    R.id.bonusesRequestFragment,
                    R.id.bonusesErrorResultFragment,
                    R.id.bonusesRequestResultFragment -> {
                        screenTitleTextView.hide()
                        backImageButton.hide()
                    }
                    R.id.confirmPhoneFragment -> {
                        backImageButton.show()
                        screenTitleTextView.hide()
                    }
                    R.id.registrationFragment -> {
                        screenTitleTextView.show()
                        backImageButton.show()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding delegate binds to the content view, so this must run before
        // setupSupportBottomSheet or any other code reads binding.
        setContentView(R.layout.activity_onboarding)

        setupSupportBottomSheet()

        // Routes the header arrow through onBackPressed, so it follows the same sheet-first and
        // finish rules as the system back key.
        binding.backImageButton.setOnClickListener {
            onBackPressed()
        }

        navController.addOnDestinationChangedListener(destinationChangedListener)

        binding.supportBlock.supportLayout.prepareSupportBlock()

    }
    /**
     * The sheet is hidden at start, so it appears only when showBonusesSupportPanel(true) is
     * called.
     */
    private fun setupSupportBottomSheet() {
        supportBottomSheetBehavior = BottomSheetBehavior.from(binding.supportBlock.root).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onBackPressed() {
        // An open support sheet takes the back press, and the screen behind it stays where it is.
        if (supportBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            showBonusesSupportPanel(false)
        } else {
            // The result screen closes the whole flow instead of going back
            if (navController.currentDestination?.id == R.id.bonusesRequestResultFragment ||
                !navController.popBackStack()
            ) {
                // The || short-circuits, so on the result screen the stack is never popped.
                // Otherwise, a false return from popBackStack means the stack is at its start, and
                // the flow ends.
                finish()
            }
        }
    }

    /**
     * The call does nothing while the behavior is still null, that is, before onCreate has set it
     * up.
     */
    fun showBonusesSupportPanel(show: Boolean) {
        supportBottomSheetBehavior?.state = if (show) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
    }

}
