/*
 * Model picker screen of the trade-in flow, between brand and memory selection. Its presenter
 * comes from Koin and is bound by Moxy, and it fills the list and enables the next button. Each
 * edit of the search field asks the presenter to filter. The next button saves the chosen model
 * into shared state before opening the memory picker.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentSelectDeviceModelBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class SelectDeviceModelFragment : BaseFragment(), SelectDeviceModelView {

    private val binding by viewBinding(FragmentSelectDeviceModelBinding::bind)

    @InjectPresenter
    lateinit var presenter: SelectDeviceModelPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeviceModelPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_select_device_model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            textInputEditText.doAfterTextChanged {
                // Shows the nothing-found label when the presenter's filter returns false for the
                // current text; null text is passed as an empty string.
                nothingFoundTextView.visible(!presenter.filter(it?.toString().orEmpty()))
            }
            nextScreenMaterialButton.setOnClickListener {
                // Runs before navigating, since the memory screen reads ExchangeData.model when it
                // first attaches.
                presenter.saveSelection()
                findNavController().safeNavigate(
                    SelectDeviceModelFragmentDirections.actionSelectDeviceModelFragmentToSelectDeviceMemoryFragment()
                )
            }
        }
    }

    override fun setAdapter(deviceModelsAdapter: DeviceModelsAdapter) {
        binding.availableModelsRecyclerView.adapter = deviceModelsAdapter
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        binding.nextScreenMaterialButton.isEnabled = isEnabled
    }

    override fun showAppBar() {
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Drops the message once the view is destroyed, since requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }
}
