/*
 * Brand picker screen of the trade-in flow. Its presenter comes from Koin and is bound by Moxy,
 * and it fills the list and enables the next button. Typing in the search field asks the presenter
 * to filter. The next button first saves the chosen brand into shared state and then opens the
 * model picker.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentSelectDeviceBrandBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class SelectDeviceBrandFragment : BaseFragment(), SelectDeviceBrandView {

    private val binding by viewBinding(FragmentSelectDeviceBrandBinding::bind)

    @InjectPresenter
    lateinit var presenter: SelectDeviceBrandPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeviceBrandPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_select_device_brand

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            textInputEditText.doAfterTextChanged {
                // An empty or null text becomes "", which every title contains, so the
                // nothing-found label shows only when no brands are loaded or none match the text.
                nothingFoundTextView.visible(!presenter.filter(it?.toString().orEmpty()))
            }
            nextScreenMaterialButton.setOnClickListener {
                // Runs before navigating because the model screen depends on the brand saved here;
                // the button is enabled only after onClick records a choice.
                presenter.saveSelection()
                findNavController().safeNavigate(
                    SelectDeviceBrandFragmentDirections.actionSelectDeviceBrandFragmentToSelectDeviceModelFragment()
                )
            }
        }
    }

    override fun setAdapter(deviceBrandsAdapter: DeviceBrandsAdapter) {
        binding.availableBrandsRecyclerView.adapter = deviceBrandsAdapter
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
        // Once the fragment's view is gone the message is dropped, since requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }
}
