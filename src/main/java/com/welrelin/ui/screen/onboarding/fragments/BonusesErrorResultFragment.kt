/*
 * Failure result screen of the bonus request. One button asks the hosting OnBoardingActivity to
 * open its support sheet, and the other ends the whole onboarding activity.
 */
package com.welrelin.ui.screen.onboarding.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentBonusesErrorResultBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.onboarding.OnBoardingActivity
import com.welrelin.util.analytics.AnalyticsManager
import org.koin.android.ext.android.inject

class BonusesErrorResultFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_bonuses_error_result

    private val binding by viewBinding(FragmentBonusesErrorResultBinding::bind)

    val analyticsManager: AnalyticsManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast yields null under any other activity, so the click is then ignored.
        binding.supportMaterialButton.setOnClickListener {
            (activity as? OnBoardingActivity)?.showBonusesSupportPanel(true)
        }

        binding.getBonusesMaterialButton.setOnClickListener {
            // Finishes the activity instead of navigating back, closing every onboarding screen at
            // once.
            activity?.finish()
        }
    }
}
