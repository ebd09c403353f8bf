/*
 * Delivery method screen. It attaches the adapter the presenter owns, sends the next button to the
 * presenter, and carries out the presenter's commands. Those commands switch between the list and
 * its empty holder, enable next, and navigate to either the address screen or the pick-up point
 * list. The adapter arrives through setAdapter, so the fragment never fills the list itself.
 * Progress uses the host activity's dialog, so that activity must be a BaseActivity.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentDeliveryMethodBinding
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class DeliveryMethodFragment : MvpAppCompatFragment(R.layout.fragment_delivery_method), DeliveryMethodView {

    private val binding by viewBinding(FragmentDeliveryMethodBinding::bind)

    @InjectPresenter
    lateinit var presenter: DeliveryMethodPresenter

    @ProvidePresenter
    fun providePresenter(): DeliveryMethodPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own layout manager; the adapter is set later by the presenter's
        // command.
        binding.deliveryMethodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.nextApplicationMaterialButton.setOnClickListener { presenter.notifyNextButtonClicked() }
    }

    override fun setAdapter(deliveryMethodAdapter: DeliveryMethodAdapter) {
        binding.deliveryMethodsRecyclerView.adapter = deliveryMethodAdapter
    }

    /**
     * The holder and the list are shown in turn: true shows the holder and hides the list, false
     * does the opposite.
     */
    override fun showEmptyList(isVisible: Boolean) {
        binding.emptyDeliveryMethodsListHolderLinearLayout.visible(isVisible)
        binding.deliveryMethodsRecyclerView.visible(!isVisible)
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextApplicationMaterialButton.isEnabled = isEnabled
    }

    override fun openAddress() {
        // The action belongs to this fragment's destination, so it must be the current destination
        // when the command runs.
        findNavController().navigate(DeliveryMethodFragmentDirections.actionDeliveryMethodFragmentToAddressFragment())
    }

    override fun openPickupPoints() {
        findNavController().navigate(DeliveryMethodFragmentDirections.actionDeliveryMethodFragmentToListPickupPointFragment())
    }

    /**
     * If the host activity is not a BaseActivity, the cast throws ClassCastException.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Shows a short snackbar on the screen's root view with the given string resource.
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }
}
