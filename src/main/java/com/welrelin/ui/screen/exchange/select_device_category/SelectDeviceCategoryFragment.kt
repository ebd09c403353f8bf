/*
 * Category picker screen of the trade-in flow, shown before the brand picker. Its presenter comes
 * from Koin and is bound by Moxy, and it pushes the adapter, button state, progress and messages
 * into this screen. The next button saves the chosen category and then navigates to brand
 * selection.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentExchangeCategoriesBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class SelectDeviceCategoryFragment : BaseFragment(), SelectDeviceCategoryView {

    private val binding by viewBinding(FragmentExchangeCategoriesBinding::bind)

    @InjectPresenter
    lateinit var presenter: SelectDeviceCategoryPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeviceCategoryPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_exchange_categories

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextScreenMaterialButton.setOnClickListener {
            // Saving comes first because the brand screen loads brands for ExchangeData.category;
            // the button is enabled only once a row is chosen.
            presenter.saveSelection()
            findNavController().safeNavigate(
                SelectDeviceCategoryFragmentDirections.actionSelectDeviceCategoryFragmentToSelectDeviceBrandFragment()
            )
        }
    }

    override fun setAdapter(deviceCategoriesAdapter: DeviceCategoriesAdapter) {
        binding.availableCategoriesRecyclerView.adapter = deviceCategoriesAdapter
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
