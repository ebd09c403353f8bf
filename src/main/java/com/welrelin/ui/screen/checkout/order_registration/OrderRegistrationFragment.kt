/*
 * Shows the final checkout summary and turns the user's input into presenter calls. The fragment
 * forwards the comment, bonus, coupon and order button events to OrderRegistrationPresenter and
 * draws whatever the presenter sends back through the OrderRegistrationView methods. The coupons
 * bottom sheet is a child fragment that reports back through couponBottomSheetCallback; onCreate
 * hands that callback to any restored sheet. For Google Pay, the presenter first loads a
 * configuration and showGooglePayDialog builds the request from the last orderPrice. The activity
 * then passes the sheet's result to handlePaymentSuccess, which pulls out the token and gives it
 * back to the presenter.
 */
package com.welrelin.ui.screen.checkout.order_registration

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.google_pay.GooglePayResponse
import com.welrelin.data.pojo.google_pay.Token
import com.welrelin.data.pojo.google_pay.configuration.Data
import com.welrelin.databinding.FragmentOrderRegistrationBinding
import com.welrelin.ui.customview.AlertSnackbar
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.coupons.CouponBottomSheetCallback
import com.welrelin.ui.screen.checkout.coupons.CouponsBottomSheetDialogFragment
import com.welrelin.util.PaymentsUtil
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class OrderRegistrationFragment : MvpAppCompatFragment(R.layout.fragment_order_registration), OrderRegistrationView {

    /**
     * Reads the layout's views from the fragment's view, so it can be used only while that view
     * exists.
     */
    private val binding by viewBinding(FragmentOrderRegistrationBinding::bind)

    /**
     * Moxy sets this field through the presenters binder, which creates the instance with
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: OrderRegistrationPresenter

    @ProvidePresenter
    fun providePresenter(): OrderRegistrationPresenter = get()

    /**
     * The listener must be added before super.onCreate. That call restores the child fragments,
     * and a restored coupons sheet attaches during it; a listener added later would miss the
     * sheet, and the sheet would never get this screen's callback. The listener runs for every
     * child that attaches. It changes only coupons sheets, and only those that have arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A sheet restored with this screen takes this screen's callback, not the saved one.
        childFragmentManager.addFragmentOnAttachListener { _, sheet ->
            if (sheet is CouponsBottomSheetDialogFragment) sheet.arguments?.putParcelable(CouponsBottomSheetDialogFragment.ARG_COUPON_BOTTOM_SHEET_CALLBACK, couponBottomSheetCallback)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The amount shown last, which Google Pay charges.
     */
    private var orderPrice = 0

    /**
     * Lives only as long as this screen, so nothing is written when the sheet's arguments are
     * saved.
     */
    private val couponBottomSheetCallback = object : CouponBottomSheetCallback {
        // A coupon change in the sheet makes the presenter ask for the discounts again, and their
        // result recomputes the total.
        override fun onCouponChanged() = presenter.refreshDiscounts()

        // The presenter shows the result snackbar and then reloads the discounts.
        override fun onPromoCodeApplied(promoCode: String, isApplied: Boolean) =
            presenter.notifyPromoCodeApplied(promoCode, isApplied)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /**
     * Only wires the views to the presenter. The values shown arrive later through the view
     * methods the presenter calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ordersListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The text is set before its listener is attached, so filling the field from
            // CheckoutData does not report a change back to the presenter.
            userCommentTitledEditText.setText(CheckoutData.userComment)
            userCommentTitledEditText.getEditText().onTextChanged { presenter.notifyCommentChanged(it) }
            // Each toggle stores the choice in CheckoutData through the presenter and reloads the
            // discounts.
            useBonusesDoubleTextMaterialSwitch.addOnCheckedChangeListener { _, isChecked ->
                presenter.notifyUseBonusesChanged(isChecked)
            }
            // The same listener goes on the spinner and on its inner text field, so the sheet
            // opens whichever of the two takes the tap.
            val openCoupons = View.OnClickListener {
                // Each tap builds a new sheet under the same tag, and showAlertSnackbar looks the
                // sheet up by that tag.
                CouponsBottomSheetDialogFragment.newInstance(couponBottomSheetCallback)
                    .show(childFragmentManager, CouponsBottomSheetDialogFragment.COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG)
            }
            couponsAndPromoTitledSpinner.setOnClickListener(openCoupons)
            couponsAndPromoTitledSpinner.getFieldAutoCompleteTextView().setOnClickListener(openCoupons)
            // Google Pay has a button of its own.
            val isGooglePay = CheckoutData.paymentType.isGooglePayPrivatPay()
            // Exactly one of the two order buttons is visible, chosen by the payment type stored
            // in CheckoutData.
            createOrderGooglePayButton.visible(isGooglePay)
            createOrderDoubleTextButton.visible(!isGooglePay)
            // The plain button places the order at once. The Google Pay button first fetches the
            // payment configuration, and the order is placed only after the token comes back
            // through handlePaymentSuccess.
            createOrderDoubleTextButton.setOnClickListener { presenter.notifyCreateOrderClicked() }
            createOrderGooglePayButton.setOnClickListener { presenter.notifyGooglePayClicked() }
        }
    }

    /**
     * The result of the Google Pay sheet, passed on by the activity.
     */
    fun handlePaymentSuccess(paymentData: PaymentData?) {
        // With no payment data, nothing more happens and no order is placed.
        val json = paymentData?.toJson() ?: return
        val gson = Gson()
        // The payment method data carries the token as a JSON string, so that string is parsed a
        // second time into Token.
        val response = gson.fromJson(json, GooglePayResponse::class.java)
        val token = gson.fromJson(response.paymentMethodData.tokenizationData.token, Token::class.java)
        presenter.notifyGooglePayTokenReceived(token)
    }

    override fun showGooglePayDialog(googlePayConfig: Data) {
        // orderPrice, the amount last passed to setOrderPrice, goes in as its decimal string; for
        // example, 1250 becomes "1250". If no request can be built, no sheet is shown.
        val request = PaymentsUtil.getPaymentDataRequest(orderPrice.toString(), googlePayConfig) ?: return
        val client = PaymentsUtil.createPaymentsClient(requireActivity())
        // resolveTask shows the Google Pay sheet, and the activity receives the result under
        // GOOGLE_PAY_REQUEST_CODE.
        AutoResolveHelper.resolveTask(
            client.loadPaymentData(PaymentDataRequest.fromJson(request.toString())),
            requireActivity(),
            GOOGLE_PAY_REQUEST_CODE,
        )
    }

    /**
     * The same formatted total goes to the summary and to both order buttons. It is also kept for
     * the Google Pay request, so the amount charged is the one shown last.
     */
    override fun setOrderPrice(price: Int) {
        orderPrice = price
        val text = getString(R.string.price, price.currencyFormat())
        binding.orderSummaryTitledTextView.value = text
        binding.createOrderDoubleTextButton.value = text
        binding.createOrderGooglePayButton.value = text
    }

    /**
     * The delivery price comes in three forms: a number formatted as a price, a DeliveryPrice
     * whose description is shown as it stands, or ready-made text.
     */
    override fun setDeliveryPrice(price: Float) {
        binding.deliveryTypeTitledTextView.value = getString(R.string.price, price.toDouble().currencyFormat())
    }

    override fun setDeliveryPrice(price: DeliveryType.DeliveryPrice) {
        binding.deliveryTypeTitledTextView.value = price.description
    }

    override fun setDeliveryPrice(price: String) {
        binding.deliveryTypeTitledTextView.value = price
    }

    override fun setContactInfo(userName: String, userPhone: String) {
        // Shows the name and the phone on two lines.
        binding.contactInfoVerticalTitledTextView.value = "$userName\n$userPhone"
    }

    override fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String) {
        binding.deliveryMethodVerticalTitledTextView.value = "$deliveryTypeName\n$deliveryDepartmentName"
    }

    override fun setCourierDeliveryMethod(deliveryName: String, street: String, house: String, apartment: String) {
        // Shows the delivery name, then on a second line the address as "street house, apartment".
        binding.deliveryMethodVerticalTitledTextView.value = "$deliveryName\n$street $house, $apartment"
    }

    override fun setPaymentMethod(paymentMethod: String) {
        binding.paymentMethodVerticalTitledTextView.value = paymentMethod
    }

    override fun setCreditPaymentMethod(paymentsCount: Int, pricePerPayment: Int) {
        // Shows the number of payments on one line and the price per payment on the next.
        binding.paymentMethodVerticalTitledTextView.value = getString(R.string.credit_count_mask, paymentsCount) + "\n" +
            getString(R.string.credit_price, pricePerPayment.currencyFormat())
    }

    override fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter) {
        binding.ordersListRecyclerView.adapter = orderRegistrationProductsAdapter
    }

    /**
     * A null discount clears the spinner's value. Any number, 0 included, is shown as a negative
     * price.
     */
    override fun setCouponDiscount(discount: Int?) {
        binding.couponsAndPromoTitledSpinner.setValue(
            discount?.let { getString(R.string.negative_price, it.currencyFormat()) }.orEmpty(),
        )
    }

    override fun setDiscount(discount: Int) {
        // The row is visible only when the discount is positive, but its text is set either way.
        binding.discountTitledTextView.visible(discount > 0)
        binding.discountTitledTextView.value = getString(R.string.negative_price, discount.currencyFormat())
    }

    override fun setBenefitsValue(value: String) {
        binding.useBonusesDoubleTextMaterialSwitch.value = value
    }

    override fun setAvailableBonusesValue(value: String) {
        binding.bonusesTitledTextView.value = value
    }

    /**
     * Hides the whole bonuses block, meaning its title, divider, balance row and switch.
     */
    override fun hideBenefits() = with(binding) {
        benefitsTitleTextView.hide()
        benefitsDividerView.hide()
        bonusesTitledTextView.hide()
        useBonusesDoubleTextMaterialSwitch.hide()
    }

    override fun openThankingPage(data: CreatedOrder, cartId: Int) {
        // The navigation carries no arguments. The ready screen reads the order that the presenter
        // stored in CheckoutData.createdOrder before calling this.
        findNavController().navigate(OrderRegistrationFragmentDirections.actionOrderRegistrationFragmentToOrderReady())
    }

    override fun showSnackbar(messageId: Int) {
        BaseSnackBar.make(binding.root, messageId, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A code the coupons sheet did not apply leaves the sheet open over this screen, so its message
     * shows in the sheet's own holder.
     */
    override fun showAlertSnackbar(promoCode: String?, isError: Boolean) {
        val sheet = childFragmentManager.findFragmentByTag(CouponsBottomSheetDialogFragment.COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG)
        // An error message goes into the open sheet's holder view. A success message, or an error
        // when no sheet or holder is found, goes to this screen's root.
        val parent = sheet?.view?.findViewById<ViewGroup>(R.id.snackBarHolderFrameLayout)?.takeIf { isError } ?: binding.root
        AlertSnackbar.make(parent, Snackbar.LENGTH_SHORT, isError, promoCode.orEmpty()).show()
    }

    override fun hideScreenKeyboard() {
        binding.root.hideKeyBoard()
    }

    override fun showCorporateAccessDialog(message: String) {
        // If the server's message is empty, the dialog falls back to the generic corporate price
        // text.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message.ifEmpty { getString(R.string.corporate_price_is_not_available) })
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Both progress methods cast the host activity to BaseActivity, so they work only inside one.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    companion object {
        /**
         * CheckoutActivity hands results of this request code back to handlePaymentSuccess.
         */
        const val GOOGLE_PAY_REQUEST_CODE = 991
    }
}
