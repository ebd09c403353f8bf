/*
 * Hosts the My Services Compose screen: it passes the view model's current state to the screen and
 * routes the screen's clicks to the view model. The one exception is the license-key copy, which
 * the fragment handles itself through the clipboard and a toast. A back-press callback registered
 * in onCreate makes the first back press clear a selected service. When no service is selected,
 * the press goes on to the activity.
 */
package com.welrelin.feature.myservices

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import com.welrelin.common.ui.ComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyServicesFragment : ComposeFragment<MyServicesViewModel>() {

    override val viewModel by viewModel<MyServicesViewModel>()

    @Composable
    override fun ScreenContent() {
        // State is read through collectAsState, so each new state value makes the screen
        // recompose.
        MyServicesScreen(
            state = viewModel.state.collectAsState().value,
            onBackPressed = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            onServiceClicked = viewModel::onServiceClicked,
            onOrderClicked = viewModel::onOrderClicked,
            onCopySerialKeyClicked = ::onCopySerialKeyClicked,
            onBuyClicked = viewModel::onBuyClicked
        )
    }

    fun onCopySerialKeyClicked(serialKey: String) {
        val clipboard: ClipboardManager? = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clip = ClipData.newPlainText(getString(R.string.license_key), serialKey)
        // If no clipboard service is returned, nothing is copied, but the toast below is still
        // shown.
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(
            requireContext(),
            getString(R.string.license_key_copied, serialKey),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as the lifecycle owner ties the callback to the fragment, so it is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.state.value.hasSelectedService) {
                    viewModel.clearSelectedService()
                } else {
                    // Disabling first stops the dispatcher from sending this press back into the
                    // same callback. The callback is never re-enabled here, so later presses skip
                    // the selection check.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }
}
