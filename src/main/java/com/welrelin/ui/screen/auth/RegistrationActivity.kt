/*
 * Hosts the registration navigation graph and keeps its top bar in step with the current screen. A
 * destination listener, attached in onCreate, shows or hides the back button, title and close
 * button for each screen. Back presses pop the navigation stack, and they finish the activity on
 * the first screen or when nothing is left to pop. Every finish plays a slide-down exit, and a
 * boolean intent extra swaps the title for fast-buy text.
 */
package com.welrelin.ui.screen.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.ActivityRegistrationBinding
import com.welrelin.util.extensions.hideAlphaAnimately
import com.welrelin.util.extensions.hideAnimately
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.showAnimately

internal class RegistrationActivity : BaseActivity() {
    /**
     * The delegate binds against the content view, so it must only be read after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityRegistrationBinding::bind)

    companion object {
        private const val FAST_BUY_KEY = "fastBuy"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        with(binding) {
            backImageButton.setOnClickListener { onBackPressed() }
            closeDialogImageButton.setOnClickListener { finish() }
            // The title changes only when the extra is true; otherwise it keeps the layout's text.
            if (isFastBuy) screenTitleTextView.text = getString(R.string.bottom_sheet_fast_buy)
            // The navigation library calls this listener for the current destination as soon as it
            // is added, so the bar is set up on start.
            navController.addOnDestinationChangedListener(destinationChangedListener)
        }
    }

    /**
     * Read from the intent on every access; a missing extra counts as false.
     */
    private val isFastBuy: Boolean
        get() = intent.getBooleanExtra(FAST_BUY_KEY, false)

    override fun finish() {
        super.finish()
        // Applied after super.finish, so both the close button and a back press on the first
        // screen leave with the slide-down animation.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_to_bottom)
    }

    override fun onBackPressed() {
        // On registrationFragment the activity closes without popping; elsewhere it pops one
        // screen, and if popBackStack returns false, it finishes.
        if (navController.currentDestination?.id == R.id.registrationFragment || !navController.popBackStack())
            finish()
    }

    /**
     * Looked up on each call, and the cast assumes navHost holds a NavHostFragment.
     */
    private val navController get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        with(binding) {
            // Destinations not listed here leave the bar as it was.
            when (destination.id) {
                R.id.registrationFragment, R.id.registrationWOEmailFragment -> {
                    backImageButton.hideAnimately()
                    backImageButton.visibility = View.GONE
                    screenTitleTextView.showAnimately()
                    screenTitleTextView.show()
                    closeDialogImageButton.hideAnimately()
                    closeDialogImageButton.visibility = View.GONE
                }
                R.id.confirmPhoneFragment -> {
                    backImageButton.visibility = View.VISIBLE
                    backImageButton.showAnimately()
                    screenTitleTextView.hideAnimately()
                    closeDialogImageButton.visibility = View.VISIBLE
                    closeDialogImageButton.hideAlphaAnimately()
                }
                R.id.confirmPhoneFragment2 -> {
                    backImageButton.visibility = View.VISIBLE
                    backImageButton.showAnimately()
                    // Unlike confirmPhoneFragment, the title is hidden here without animation.
                    screenTitleTextView.hide()
                    closeDialogImageButton.visibility = View.VISIBLE
                    closeDialogImageButton.hideAlphaAnimately()
                }
            }
        }
    }
}
