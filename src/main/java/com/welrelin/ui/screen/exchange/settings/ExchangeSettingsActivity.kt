/*
 * Hosts the multi-step exchange flow in a navigation container and keeps the title, back button
 * and two-button diagnostic toggle in step with the current destination. On create, the launch
 * intent's type id is copied into the shared ExchangeData object, and that object is cleared on
 * destroy, so its state lasts for one run of this activity. Destination changes drive the header
 * animations, toggle checks switch between the two damage screens, and back navigation reads
 * ExchangeData.memory to decide how far to pop.
 */
package com.welrelin.ui.screen.exchange.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.ActivityExchangeSettingsBinding
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.util.extensions.goneAnimately
import com.welrelin.util.extensions.hideAnimately
import com.welrelin.util.extensions.showAnimately
import com.welrelin.util.ui.AnimationUtils
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.TransitionManager

class ExchangeSettingsActivity : BaseActivity() {

	companion object {

		const val ARG_PRODUCT_TYPE_ID = "ARG_PRODUCT_TYPE_ID"

		const val DEFAULT_PRODUCT_TYPE_ID = 1

		/**
		 * The type id reaches ExchangeData.deviceTypeId only once the started activity runs
		 * onCreate.
		 */
		fun newInstance(context: Context, typeId: Int): Intent {
			return Intent(context, ExchangeSettingsActivity::class.java).apply {
				putExtra(ARG_PRODUCT_TYPE_ID, typeId)
			}
		}
	}

	private val binding by viewBinding(ActivityExchangeSettingsBinding::bind)

	/**
	 * Looked up on every access, so it works only after setContentView has inflated the container.
	 */
	private val navController: NavController
		get() = Navigation.findNavController(this, R.id.fragmentContainerView)

	/**
	 * Falls back to 1 when the launching intent carries no extra.
	 */
	private val deviceTypeId: Int
		get() = intent.getIntExtra(ARG_PRODUCT_TYPE_ID, DEFAULT_PRODUCT_TYPE_ID)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must come before any binding or navController use, since both read the inflated layout.
		setContentView(R.layout.activity_exchange_settings)
		ExchangeData.deviceTypeId = deviceTypeId
		binding.diagnosticMaterialButtonToggleGroup.toggleGroup
			.addOnButtonCheckedListener(toggleCheckedListener)
		navController.addOnDestinationChangedListener(destinationListener)
		binding.closeDialogImageButton.setOnClickListener(closeClickListener)
		binding.backImageButton.setOnClickListener(backClickListener)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing here keeps choices from this run out of the next launch of the flow.
		ExchangeData.clear()
	}

	private val destinationListener =
		NavController.OnDestinationChangedListener { _, destination, _ ->
			with(binding) {
				TransitionManager.beginDelayedTransition(
					findViewById(android.R.id.content),
					ChangeText().setChangeBehavior(3)
				)
				// The label is the default title; the two damage screens replace it with the
				// diagnostic string.
				screenTitleTextView.text = destination.label
				when (destination.id) {
					R.id.selectDeviceModelFragment,
					R.id.selectDeviceMemoryFragment -> {
						with(diagnosticMaterialButtonToggleGroup) {
							goneAnimately()
						}
					}
					R.id.damagesFragment -> {
						screenTitleTextView.text = getString(R.string.diagnostic)
						with(diagnosticMaterialButtonToggleGroup) {
							showAnimately()
						}
					}
					// Checking the first button re-fires toggleCheckedListener, but the current
					// destination is already quickDamagesFragment by then, so no navigation
					// follows.
					R.id.quickDamagesFragment -> {
						screenTitleTextView.text = getString(R.string.diagnostic)
						with(diagnosticMaterialButtonToggleGroup) {
							showAnimately()
							toggleGroup.check(R.id.firstMaterialButtonToggle)
						}
					}
					// The category screen is the first step, so back is disabled and faded out.
					R.id.selectDeviceCategoryFragment -> {
						with(backImageButton) {
							isEnabled = false
							AnimationUtils.hideBackButton(
								screenTitleTextView,
								backImageButton
							)
							hideAnimately()
						}
					}
					R.id.selectDeviceBrandFragment -> {
						with(backImageButton) {
							// Alpha 0 means the category branch hid the button; the check avoids
							// replaying the show animation when returning here from a later step.
							if (alpha == 0f) {
								isEnabled = true
								AnimationUtils.showBackButton(
									screenTitleTextView,
									backImageButton
								)
								showAnimately()
							}
						}
					}
					else -> {
						// no action
					}
				}
			}
		}

	private val closeClickListener = View.OnClickListener {
		MaterialAlertDialogBuilder(this@ExchangeSettingsActivity)
			.setTitle(R.string.close_exchange_title)
			.setMessage(R.string.close_exchange_body)
			.setPositiveButton(R.string.close_exchange_button) { _, _ ->
				finish()
			}
			.setNegativeButton(R.string.continue_txt) { dialog, _ ->
				dialog.dismiss()
			}
			.create()
			.show()
	}

	private val backClickListener = View.OnClickListener {
		navigateBack()
	}

	private val toggleCheckedListener =
		MaterialButtonToggleGroup.OnButtonCheckedListener { _, _, _ ->
			when (binding.diagnosticMaterialButtonToggleGroup.toggleGroup.checkedButtonId) {
				R.id.firstMaterialButtonToggle -> {
					if (navController.currentDestination!!.id == R.id.damagesFragment) {
						navController.navigate(R.id.action_damagesFragment_to_quickDamagesFragment)
					}
				}
				R.id.secondMaterialButtonToggle -> {
					if (navController.currentDestination!!.id == R.id.quickDamagesFragment) {
						navController.navigate(R.id.action_quickDamagesFragment_to_damagesFragment)
					}
				}
			}
		}

	private fun navigateBack() {
		with(navController) {
			// A null memory means the memory step was skipped, so back from either damage screen
			// pops to the model screen. With false, that screen itself stays on the stack and
			// becomes current.
			if (ExchangeData.memory == null) {
				if (currentDestination?.id == R.id.quickDamagesFragment) {
					popBackStack(R.id.selectDeviceModelFragment, false)
					return
				}
				else if (currentDestination?.id == R.id.damagesFragment) {
					popBackStack(R.id.selectDeviceModelFragment, false)
					return
				}
			}
			// In every other case, only the top entry is popped.
			popBackStack()
		}
	}
}
