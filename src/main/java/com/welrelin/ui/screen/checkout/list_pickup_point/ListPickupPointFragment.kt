/*
 * Pick-up point list screen. It attaches the presenter's adapter, sends the next button to the
 * presenter, and carries out the presenter's commands, including navigation to whatever directions
 * the presenter chose. The fragment holds no routing of its own, so changing the step order means
 * changing the presenter. Switching between the list and its empty holder works as it does on the
 * delivery method screen. Progress uses the host activity's dialog, so that activity must be a
 * BaseActivity.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentDeliveryMethodBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Shares the list layout of the delivery step: a list, its empty holder and the next button.
 */
class ListPickupPointFragment : MvpAppCompatFragment(R.layout.fragment_delivery_method), ListPickupPointView {

    private val binding by viewBinding(FragmentDeliveryMethodBinding::bind)

    @InjectPresenter
    lateinit var presenter: ListPickupPointPresenter

    @ProvidePresenter
    fun providePresenter(): ListPickupPointPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The shared layout's info button is hidden on every new view, so it never appears on
            // this screen.
            deliveryMethodsInfoAppCompatButton.hide()
            deliveryMethodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            nextApplicationMaterialButton.setOnClickListener { presenter.notifyNextButtonClicked() }
        }
    }

    override fun setAdapter(listPickupPointAdapter: ListPickupPointAdapter) {
        binding.deliveryMethodsRecyclerView.adapter = listPickupPointAdapter
    }

    /**
     * true shows the empty holder in place of the list, and false shows the list.
     */
    override fun showEmptyList(isVisible: Boolean) {
        binding.emptyDeliveryMethodsListHolderLinearLayout.visible(isVisible)
        binding.deliveryMethodsRecyclerView.visible(!isVisible)
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextApplicationMaterialButton.isEnabled = isEnabled
    }

    /**
     * The directions come from ListPickupPointPresenter.nextDirections, which chooses the cart,
     * contacts, order registration or payment screen.
     */
    override fun openNextStep(directions: NavDirections) {
        findNavController().navigate(directions)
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
        // Shows a short snackbar on the root view.
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }
}
