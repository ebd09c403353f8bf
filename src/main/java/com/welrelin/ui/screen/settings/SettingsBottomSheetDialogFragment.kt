/*
 * Shows a full-screen settings sheet with a close button, a language picker and two document
 * links. Tapping the language field opens a popup with Russian and Ukrainian. Choosing a language
 * other than the stored one saves it. After a short delay, the app applies the new locale, empties
 * the cached main categories and restarts the process from its launch activity.
 */
package com.welrelin.ui.screen.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.SelectableItem
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.databinding.FragmentSettingsBottomSheetDialogBinding
import com.welrelin.ui.customview.selectable_popup_menu.SelectableItemCallback
import com.welrelin.ui.customview.selectable_popup_menu.SelectablePopupMenu
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import java.util.Locale

class SettingsBottomSheetDialogFragment : BaseFullScreenBottomSheetDialogFragment(false) {

    private val binding by viewBinding<FragmentSettingsBottomSheetDialogBinding>()
    override fun getLayoutResId(): Int = R.layout.fragment_settings_bottom_sheet_dialog

    /**
     * Position UKRAINE_LANGUAGE_POSITION maps to "uk" and any other position to "ru". This only
     * works while showLanguageMenu lists Russian first. Picking the current language returns
     * without a restart.
     */
    val selectableItemCallback = object : SelectableItemCallback {
        override fun onItemClick(position: Int) {
            val lang = if (position == UKRAINE_LANGUAGE_POSITION) "uk" else "ru"

            if (lang == SettingsStorage.interfaceLanguage) {
                return
            }

            // Applies the new locale and restarts the app from its launch activity
            fun restartApp() {
                // The stored language was already updated before this delayed call, so the new
                // locale is built from it.
                val locale = Locale(SettingsStorage.interfaceLanguage)
                resources.configuration.setLocale(locale)
                Locale.setDefault(locale)
                // The cached main categories are emptied along with the locale switch.
                ServiceStorage.mainCategories = arrayListOf()
                val i =
                    requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)
                startActivity(Intent.makeRestartActivityTask(i?.component))
                // The process ends right after starting the launch activity, so the app comes back
                // with fresh in-memory state.
                Runtime.getRuntime().exit(EXIT_STATUS)
            }

            // This must be saved before restartApp runs, because restartApp reads the locale from
            // storage.
            SettingsStorage.interfaceLanguage = lang

            // Runs on the current thread's looper after DELAY_MILLIS (200 ms).
            Handler().postDelayed({
                restartApp()
            }, DELAY_MILLIS)
        }
    }

    @SuppressLint("InflateParams")
    private fun showLanguageMenu(v: View) {
        val contentView = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.popum_menu_custom_item_layout, null)
        val selectablePopupMenu = SelectablePopupMenu(contentView)
        selectablePopupMenu.selectableItemCallback = selectableItemCallback
        selectablePopupMenu.showAsDropDown(v)
        selectablePopupMenu.setData(
            arrayOf(
                SelectableItem(
                    getString(R.string.txt_russian),
                    SettingsStorage.interfaceLanguage == "ru"
                ),
                SelectableItem(
                    getString(R.string.txt_ukrainian),
                    SettingsStorage.interfaceLanguage == "uk"
                )
            ).toList()
        )
    }

    private fun openPrivacyPolicy() {
        requireActivity().openCustomTabInDifferentBrowser("https://drive.google.com/file/d/EXAMPLE_PRIVACY_POLICY_FILE_ID/view")
    }

    private fun openTermsOfUse() {
        requireActivity().openCustomTabInDifferentBrowser("https://drive.google.com/file/d/EXAMPLE_TERMS_OF_USE_FILE_ID/view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            closeDialogImageButton.setOnClickListener {
                this@SettingsBottomSheetDialogFragment.dismiss()
            }
            // Any stored language other than "uk" is shown as Russian.
            var textRes = R.string.txt_russian
            if (SettingsStorage.interfaceLanguage == "uk") textRes = R.string.txt_ukrainian
            languageTitledSpinner.setValue(getString(textRes))

            languageTitledSpinner.getFieldAutoCompleteTextView().setOnClickListener {
                showLanguageMenu(it)
            }

            privacyPolicyContainer.setOnClickListener {
                openPrivacyPolicy()
            }

            termsOfUseContainer.setOnClickListener {
                openTermsOfUse()
            }
        }
    }

    companion object {
        /**
         * This must match Ukrainian's index in the list that showLanguageMenu builds.
         */
        const val UKRAINE_LANGUAGE_POSITION = 1
        const val DELAY_MILLIS = 200L
        /**
         * Passed to Runtime.exit when the app restarts.
         */
        const val EXIT_STATUS = 0
    }
}
