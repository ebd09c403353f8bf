/*
 * A bottom sheet asks the user to confirm a one-click purchase and, after the presenter reports a
 * placed order, switches to an "order placed" state. Every input comes from the arguments bundle
 * built by one of the two newInstance factories; missing values read as 0 or an empty string. The
 * Moxy presenter is fetched from Koin with the order id and drives the sheet through the
 * FastBuyView methods: progress, toasts, updateFastBuyBottomSheet after checkout, and
 * closeBottomSheet. The result callback exists only when the four-argument newInstance built the
 * sheet, and only the show-order button reads it.
 */
package com.welrelin.ui.screen.fastbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.orders.Order
import com.welrelin.databinding.DialogFragmentFastBuyBinding
import com.welrelin.ui.screen.product.OnePayBottomSheetCallback
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setOnOneClickListener

import moxy.MvpBottomSheetDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class FastBuyBottomSheetDialogFragment : MvpBottomSheetDialogFragment(), FastBuyView {

    private val binding by viewBinding(DialogFragmentFastBuyBinding::bind)

    @InjectPresenter
    lateinit var fastBuyPresenter: FastBuyPresenter

    @ProvidePresenter
    fun provideFastBuyPresenter(): FastBuyPresenter {
        // The order id becomes the Koin parameter that fastBuyModule destructures into the
        // presenter; it is 0 when the sheet was built without one.
        return getKoinScope().get(parameters = { parametersOf(getOrderId()) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_fast_buy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneMaterialButton.setOnOneClickListener {
            dismiss()
        }
        binding.cancelOrderButton.setOnOneClickListener {
            // With an order id the order is cancelled first; the presenter closes the sheet then.
            if (getOrderId() != 0) fastBuyPresenter.cancelOrder() else closeBottomSheet()
        }
        binding.productImageImageView.loadImageFromUrl(getProductImage())
        binding.yesMaterialButton.setOnOneClickListener {
            fastBuyPresenter.checkoutOneClick(getCustomerPhone())
        }
        // Before checkout this field holds the product name; bindOrder later overwrites it with
        // the order number.
        binding.orderNumberTextView.text = getProductName()
        binding.phoneNumber.text = getCustomerPhone()
    }

    override fun updateFastBuyBottomSheet(order: Order) {
        bindOrder(order)
    }

    // Switches the dialog into the "order placed" state.
    private fun bindOrder(order: Order) {
        with(binding) {
            // The numero sign is prefixed to the id, so order 42 shows as "№42".
            orderNumberTextView.text = ("\u2116" + order.id)
            messageOrderPopup.text = (resources.getString(R.string.fast_buy_text_3))
            checkIndicator.visibility = View.VISIBLE
            cancelOrderButton.visibility = View.GONE
            yesMaterialButton.visibility = View.GONE
            showOrderButton.visibility = View.VISIBLE
            doneMaterialButton.visibility = View.VISIBLE
            phoneNumber.visibility = View.GONE
            // The placed state replaces the earlier done listener, so both paths end in dismiss().
            doneMaterialButton.setOnClickListener {
                closeBottomSheet()
            }
            // Reports true to the caller's callback before dismissing, which needs the CALLBACK
            // argument.
            showOrderButton.setOnClickListener {
                getCallback().result(true)
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss lets the sheet be shown after the host saved its state
        // without throwing, at the cost of that transaction not being restored.
        manager.beginTransaction().apply {
            add(this@FastBuyBottomSheetDialogFragment, tag)
        }.commitAllowingStateLoss()
    }

    /**
     * The progress dialog belongs to the host activity, so the sheet must be attached to a
     * BaseActivity.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    /**
     * Errors and plain messages are both shown as the same long toast.
     */
    override fun showMessage(message: String, isError: Boolean) {
        with(binding) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        with(binding) {
            Toast.makeText(requireContext(), resources.getString(id), Toast.LENGTH_LONG).show()
        }
    }

    override fun closeBottomSheet() {
        dismiss()
    }

    /**
     * A result of 0 means there is no order, which makes the cancel button just close the sheet.
     */
    private fun getOrderId() = arguments?.getInt(ARG_ORDER_ID, 0) ?: 0
    private fun getProductName() = arguments?.getString(ARG_PRODUCT_NAME) ?: ""
    private fun getProductImage() = arguments?.getString(ARG_PRODUCT_IMG) ?: ""
    private fun getCustomerPhone() = arguments?.getString(CUSTOMER_PHONE) ?: ""
    private fun getCallback() = arguments?.getParcelable<OnePayBottomSheetCallback>(CALLBACK)!!

    companion object {
        const val FAST_BUY_DIALOG_TAG = "FAST_BUY_DIALOG_TAG"

        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_PRODUCT_NAME = "ARG_PRODUCT_NAME"
        const val CUSTOMER_PHONE = "CUSTOMER_PHONE"
        const val ARG_PRODUCT_IMG = "ARG_PRODUCT_IMG"
        const val CALLBACK = "CALLBACK"

        /**
         * Name and phone are left out here, so both read back as empty strings.
         */
        fun newInstance(
            orderId: Int,
            productImage: String
        ): FastBuyBottomSheetDialogFragment =
            FastBuyBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_PRODUCT_IMG to productImage
                )
            }

        /**
         * No order id is stored here, so getOrderId returns 0 and the presenter starts without an
         * order.
         */
        fun newInstance(
            productName: String,
            productImage: String,
            customerPhone: String,
            onePayBottomSheetCallback: OnePayBottomSheetCallback
        ): FastBuyBottomSheetDialogFragment =
            FastBuyBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    ARG_PRODUCT_IMG to productImage,
                    ARG_PRODUCT_NAME to productName,
                    CUSTOMER_PHONE to customerPhone,
                    CALLBACK to onePayBottomSheetCallback
                )
            }
    }
}
