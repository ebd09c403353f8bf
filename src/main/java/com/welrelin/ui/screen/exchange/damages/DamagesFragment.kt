/*
 * Shows the full damage diagnostics for the picked device. DamagesPresenter supplies a list of
 * damage groups and enables the Next button once every group is answered. Next has the presenter
 * add the device to the trade-in list and then closes the picker activity.
 */
package com.welrelin.ui.screen.exchange.damages

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentDamagesBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.exchange.damages.damage.DamagesGroupsAdapter
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class DamagesFragment : BaseFragment(), DamagesView {

    private val binding by viewBinding(FragmentDamagesBinding::bind)

    @InjectPresenter
    lateinit var presenter: DamagesPresenter

    @ProvidePresenter
    fun providePresenter(): DamagesPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_damages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device is in the list now, so the picker closes and the trade-in screen shows it.
        binding.nextScreenMaterialButton.setOnClickListener {
            presenter.onNextClicked()
            requireActivity().finish()
        }
    }

    override fun setAdapter(damagesGroupsAdapter: DamagesGroupsAdapter) {
        binding.damagesGroupsRecyclerView.adapter = damagesGroupsAdapter
    }

    /**
     * The presenter enables the button only when each loaded group has an answer.
     */
    override fun changeButtonEnabled(isEnabled: Boolean) {
        binding.nextScreenMaterialButton.isEnabled = isEnabled
    }

    /**
     * The progress dialog belongs to the host BaseActivity, and any other activity makes the cast
     * throw.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Skips the snackbar once the view is gone, where requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }
}
