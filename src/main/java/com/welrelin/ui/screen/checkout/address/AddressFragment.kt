/*
 * Shows the courier address form and hands its input to AddressPresenter, which answers through
 * the AddressView calls below. The street, house and apartment text is read only when the choose
 * button is pressed. The street list, a saved address, field errors, progress, messages and the
 * next screen all arrive from the presenter, which Koin supplies through providePresenter.
 */
package com.welrelin.ui.screen.checkout.address

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.DeliveryAddress
import com.welrelin.data.pojo.checkout.DeliveryStreet
import com.welrelin.databinding.FragmentDeliverySelectionBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Uses the address part of the delivery selection layout; its delivery type choice belongs to the
 * step before and stays hidden.
 */
class AddressFragment : MvpAppCompatFragment(R.layout.fragment_delivery_selection), AddressView {

    private val binding by viewBinding(FragmentDeliverySelectionBinding::bind)

    @InjectPresenter
    lateinit var presenter: AddressPresenter

    @ProvidePresenter
    fun providePresenter(): AddressPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Besides the delivery type group, the bar and the delivery selection layout are
            // hidden too, so only the address fields stay in use.
            bar.root.hide()
            deliveryTypeGroup.hide()
            selectDeliveryLayout.hide()
            // A tap opens the suggestion list at once, so a street can be picked without typing a
            // prefix.
            streetField.setOnClickListener { streetField.showDropDown() }
            chooseDelivery.setOnClickListener {
                // The text is passed on untrimmed; the presenter trims it and matches the street
                // exactly against the loaded list.
                presenter.notifyNextButtonClicked(
                    streetField.text.toString(),
                    houseField.text.toString(),
                    apartmentField.text.toString(),
                )
            }
        }
    }

    override fun setStreets(streets: List<DeliveryStreet>) {
        // Each street is shown by its toString(), the same string the presenter compares typed
        // text with, so a picked item matches.
        binding.streetField.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, streets))
    }

    override fun setAddress(address: DeliveryAddress) = with(binding) {
        // An address with an empty street name leaves the field as it is; false keeps the dropdown
        // from filtering on this programmatic text.
        if (address.street.name.isNotEmpty()) streetField.setText(address.street.toString(), false)
        houseField.setText(address.house)
        apartmentField.setText(address.apartment)
    }

    override fun showFieldErrors(isStreetValid: Boolean, isHouseValid: Boolean) = with(binding) {
        // A null error clears an earlier mark, so a corrected field loses it on the next press.
        streetInputLayout.error = if (isStreetValid) null else getString(R.string.error_this_field_is_required)
        houseInputLayout.error = if (isHouseValid) null else getString(R.string.error_this_field_is_required)
    }

    override fun openPaymentMethod() {
        findNavController().navigate(AddressFragmentDirections.actionAddressFragmentToPaymentMethodFragment())
    }

    override fun openOrderRegistration() {
        findNavController().navigate(AddressFragmentDirections.actionAddressFragmentToOrderRegistrationFragment())
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }
}
