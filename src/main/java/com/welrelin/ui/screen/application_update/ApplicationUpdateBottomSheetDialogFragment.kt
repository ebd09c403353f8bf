/*
 * Full-screen bottom sheet whose one button works through the presenter. A click calls
 * updateApplication, the presenter's view state calls back openPlayStore, and that opens the store
 * from the activity and dismisses the sheet. The screen name is sent to analytics whenever the
 * view is created.
 */
package com.welrelin.ui.screen.application_update

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.DialogFragmentApplicationUpdateBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.extensions.openPlayStore
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Offers the newer version that MainActivityPresenter found; the button leads to the app's store
 * page and closes the sheet.
 */
class ApplicationUpdateBottomSheetDialogFragment :
    BaseFullScreenBottomSheetDialogFragment(false),
    ApplicationUpdateView {

    @InjectPresenter
    lateinit var presenter: ApplicationUpdatePresenter

    /**
     * The binder calls this when Moxy needs a new presenter, and the instance comes from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): ApplicationUpdatePresenter = get()

    private val binding by viewBinding(DialogFragmentApplicationUpdateBinding::bind)

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_application_update

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateApplicationMaterialButton.setOnClickListener {
            presenter.updateApplication()
        }
        // Runs on every view creation, so a recreated sheet logs the screen again.
        presenter.logCurrentScreen(requireActivity())
    }

    override fun openPlayStore() {
        requireActivity().openPlayStore()
        dismiss()
    }
}
