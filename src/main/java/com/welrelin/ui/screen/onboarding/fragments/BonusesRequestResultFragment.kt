/*
 * Success result of the bonus request, shown as a full-screen bottom-sheet dialog. The title
 * embeds the welcome bonus amount stored in SettingsStorage, and the button closes the dialog.
 * Inside OnBoardingActivity, a back press on this destination finishes the whole flow.
 */
package com.welrelin.ui.screen.onboarding.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.databinding.FragmentBonusesRequestResultBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.analytics.AnalyticsManager
import org.koin.android.ext.android.inject

class BonusesRequestResultFragment : BaseFullScreenBottomSheetDialogFragment() {

    override fun getLayoutResId() = R.layout.fragment_bonuses_request_result

    private val binding by viewBinding(FragmentBonusesRequestResultBinding::bind)

    val analyticsManager: AnalyticsManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            imageView.setImageResource(R.drawable.ic_get_bonuses_success_result)

            // The amount is read once when the view is created, so later changes to the stored
            // value do not update the title.
            val welcomeBonusAmount = SettingsStorage.welcomeBonusValue
            titleTextView.text =
                getString(R.string.success_result_welcome_bonuses_title_, welcomeBonusAmount)
            textTextView.text = getString(R.string.success_result_welcome_bonuses_text)

            getBonusesMaterialButton.setOnClickListener {
                // Unlike the error screen, this closes only the dialog and does not finish the
                // host activity.
                dismiss()
            }
        }
    }
}
