/*
 * Shows the trade-in summary screen and forwards every user action to ExchangePresenter, which
 * decides what the screen shows through the ExchangeView methods. The screen has two lists, old
 * devices to hand in and new devices to buy, each with its own add button. Below them are the
 * total price of the old devices, the discount and a request button. The request button opens a
 * dialog for phone and e-mail, and only a non-blank phone reaches presenter.createExchangeOrder.
 * Adding a device starts ExchangeSettingsActivity with a device type.
 */
package com.welrelin.ui.screen.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.DialogExchangeCredentialsBinding
import com.welrelin.databinding.FragmentExchangeBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsActivity
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class ExchangeFragment : BaseFragment(), ExchangeView {

    companion object {
        /** The picker's device type for a new device to buy; the default type is the old one. */
        const val NEW_DEVICE_TYPE_ID = 2
    }

    /**
     * Built from this fragment's view, so it may be used only while that view exists.
     */
    private val binding by viewBinding(FragmentExchangeBinding::bind)

    @InjectPresenter
    lateinit var presenter: ExchangePresenter

    /**
     * Moxy calls this through ExchangeFragment$$PresentersBinder when it needs a new presenter,
     * and the instance comes from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): ExchangePresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_exchange

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(bar.toolbar) {
                title = getString(R.string.exchange_title)
                setupBackButton { activity?.onBackPressed() }
            }
            // false asks for an old device to hand in and true for a new one to buy; the presenter
            // answers with chooseDevices.
            addExchangeDeviceMaterialButton.setOnClickListener { presenter.addDevice(false) }
            addPurchaseDeviceMaterialButton.setOnClickListener { presenter.addDevice(true) }
            createRequestDoubleTextButton.title = getString(R.string.exchange_create_request)
            // Nothing is sent from here, because the dialog collects the contacts first.
            createRequestDoubleTextButton.setOnClickListener { showCredentialsDialog() }
            discountTitledTextView.title = getString(R.string.exchange_discount)
            // The close and done buttons leave the screen the same way the toolbar's back arrow
            // does.
            closeExchangeImageButton.setOnClickListener { activity?.onBackPressed() }
            doneAppCompatButton.setOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun setProductToExchangeAdapter(exchangeProductsAdapter: ExchangeProductsAdapter) {
        binding.exchangeDevicesRecyclerView.adapter = exchangeProductsAdapter
    }

    override fun setProductToPurchaseAdapter(exchangeProductsAdapter: ExchangeProductsAdapter) {
        binding.purchaseDevicesRecyclerView.adapter = exchangeProductsAdapter
    }

    /**
     * Hides the form and the bottom bar, and nothing in this fragment shows them again.
     */
    override fun showSuccessScreen() {
        with(binding) {
            scrollView.hide()
            bottomLayout.hide()
            successScreen.show()
        }
    }

    /**
     * Deletion waits for confirmation. The presenter then gets the list flag and the row position,
     * and it ignores a position that is no longer in the list.
     */
    override fun showRemoveProductDialog(isProductToExchange: Boolean, productPosition: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.exchange_remove_device)
            .setPositiveButton(R.string.menu_delete) { _, _ ->
                presenter.removeProduct(isProductToExchange, productPosition)
            }
            .setNegativeButton(R.string.txt_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showExchangesDescription() = binding.exchangeDescriptionTextView.show()

    override fun hideExchangesDescription() = binding.exchangeDescriptionTextView.hide()

    override fun showPurchaseDescription() = binding.purchaseDescriptionTextView.show()

    override fun hidePurchaseDescription() = binding.purchaseDescriptionTextView.hide()

    /**
     * textId is a string resource id, which the presenter picks by whether the list is empty.
     */
    override fun setTextForExchangeButton(textId: Int) {
        binding.addExchangeDeviceMaterialButton.setText(textId)
    }

    override fun setTextForPurchaseButton(textId: Int) {
        binding.addPurchaseDeviceMaterialButton.setText(textId)
    }

    /**
     * Only informs the user: Continue just closes the dialog, and the request can still be sent.
     */
    override fun showNegativeDiscountDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.exchange_negative_discount)
            .setPositiveButton(R.string.continue_txt) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The presenter passes a whole amount, already truncated, which goes through currencyFormat
     * into the R.string.price text.
     */
    override fun setDiscount(discount: Int) {
        binding.discountTitledTextView.value = getString(R.string.price, discount.currencyFormat())
    }

    override fun setExchangePrice(price: Int) {
        binding.createRequestDoubleTextButton.value = getString(R.string.price, price.currencyFormat())
    }

    override fun showExchangeDiscountForm() = binding.discountTitledTextView.show()

    override fun hideExchangeDiscountForm() = binding.discountTitledTextView.hide()

    /**
     * The presenter calls this after a successful request, together with showSuccessScreen.
     */
    override fun hideAppBar() = binding.bar.root.hide()

    /**
     * true maps to NEW_DEVICE_TYPE_ID (2) and false to DEFAULT_PRODUCT_TYPE_ID, the value
     * isOldDevice compares against while the picker runs.
     */
    override fun chooseDevices(newDevices: Boolean) {
        startActivity(
            ExchangeSettingsActivity.newInstance(
                requireContext(),
                if (newDevices) NEW_DEVICE_TYPE_ID else ExchangeSettingsActivity.DEFAULT_PRODUCT_TYPE_ID
            )
        )
    }

    /**
     * The progress dialog belongs to the host activity, so this fragment must sit in a
     * BaseActivity or the cast throws.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    /**
     * The early return covers calls that arrive after the view is gone, where requireView would
     * throw.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    /**
     * The request is sent with the phone and e-mail typed here; both start from the profile.
     */
    private fun showCredentialsDialog() {
        // Inflated without a parent, because the dialog holds this layout, not the fragment's.
        val dialogBinding = DialogExchangeCredentialsBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        with(dialogBinding) {
            title.setText(R.string.exchange_credentials_title)
            message.setText(R.string.exchange_credentials_message)
            // The fields start from the stored profile, and a missing user leaves the phone empty.
            phoneET.setText(UserInfoStorage.userData?.phone.orEmpty())
            emailET.setText(UserInfoStorage.clientEmail)
            send.setText(R.string.send_btn)
            cancel.setText(R.string.txt_cancel)
            cancel.setOnClickListener { dialog.dismiss() }
            send.setOnClickListener {
                val phone = phoneET.text?.toString().orEmpty()
                // A blank phone shows the error and keeps the dialog open. A filled phone clears
                // the error, sends the request with the e-mail as typed (possibly empty) and
                // closes the dialog.
                phoneTIL.error = if (phone.isBlank()) getString(R.string.exchange_enter_phone) else null
                if (phone.isNotBlank()) {
                    presenter.createExchangeOrder(phone, emailET.text?.toString().orEmpty())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }
}
