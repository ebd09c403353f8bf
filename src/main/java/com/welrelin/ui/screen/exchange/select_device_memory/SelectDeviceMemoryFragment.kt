/*
 * Memory picker screen, the last step of describing a device. Unlike the earlier pickers, its next
 * button only notifies the presenter, and the presenter decides where to go. An old device goes to
 * the quick damages screen; for a new device the activity closes once the device has been added.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentSelectDeviceMemoryBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class SelectDeviceMemoryFragment : BaseFragment(), SelectDeviceMemoryView {

    private val binding by viewBinding(FragmentSelectDeviceMemoryBinding::bind)

    @InjectPresenter
    lateinit var presenter: SelectDeviceMemoryPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeviceMemoryPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_select_device_memory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No navigation happens here; the presenter calls showDamageScreen or showExchangeFragment
        // after the product is priced.
        binding.nextScreenMaterialButton.setOnClickListener { presenter.onNextClicked() }
    }

    override fun setAdapter(deviceMemoryAdapter: DeviceMemoryAdapter) {
        binding.availableMemoriesRecyclerView.adapter = deviceMemoryAdapter
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        binding.nextScreenMaterialButton.isEnabled = isEnabled
    }

    /**
     * The new device is in the list, so the picker closes and the trade-in screen shows it.
     */
    override fun showExchangeFragment() {
        requireActivity().finish()
    }

    /**
     * Reached only for an old device, after the priced product is stored in
     * ExchangeData.currentProduct.
     */
    override fun showDamageScreen() {
        findNavController().safeNavigate(
            SelectDeviceMemoryFragmentDirections.actionSelectDeviceMemoryFragmentToQuickDamagesFragment()
        )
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
