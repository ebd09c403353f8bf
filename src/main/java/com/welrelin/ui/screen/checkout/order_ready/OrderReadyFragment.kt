/*
 * Shows a summary of the placed order and the actions that follow it. The presenter fills the
 * contact, delivery and payment rows and the product list, and decides whether the gift and
 * referral buttons appear. On first creation the screen asks for a checkout rating in a dialog,
 * and the emoji tap goes to the presenter. Done and any deep link the presenter opens both leave
 * through the activity's back handling. The activity result is set to OK as soon as the view
 * exists. The referral link waits in a field between the presenter's command and the share tap.
 */
package com.welrelin.ui.screen.checkout.order_ready

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.checkout.EmojiRating
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.databinding.FragmentOrderReadyBinding
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.ui.customview.emoji_rating_bar.EmojiItemCallback
import com.welrelin.ui.customview.emoji_rating_bar.EmojiRatingBar
import com.welrelin.ui.screen.checkout.order_registration.OrderRegistrationProductsAdapter
import com.welrelin.ui.screen.gift.GiftBottomSheetDialogFragment
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.navigateToFromAnotherActivity
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.share
import com.welrelin.util.extensions.showDialog
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class OrderReadyFragment : MvpAppCompatFragment(R.layout.fragment_order_ready), OrderReadyView {

    private val binding by viewBinding(FragmentOrderReadyBinding::bind)

    @InjectPresenter
    lateinit var presenter: OrderReadyPresenter

    @ProvidePresenter
    fun providePresenter(): OrderReadyPresenter = OrderReadyPresenter(OrderRepository(get(), get()))

    /**
     * Empty until the presenter calls showReferralButton; the referral button shares whatever
     * value is here at tap time.
     */
    private var referralUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is placed, so however the checkout closes from here the cart reloads.
        requireActivity().setResult(Activity.RESULT_OK)
        with(binding) {
            ordersListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Done leaves through closeCheckout, the same path navigateToActivity takes.
            doneAppCompatButton.setOnClickListener { closeCheckout() }
            trackOrderMaterialButton.setOnClickListener { presenter.notifyTrackOrderClicked() }
            getGiftButton.setOnClickListener { presenter.notifyGiftButtonClicked() }
            // The field is read when the button is tapped, so a later showReferralButton call
            // changes what gets shared.
            getReferralButton.setOnClickListener { share(referralUrl) }
        }
        // savedInstanceState is null only on the first creation, so a recreated screen does not
        // ask again. A dialog that was open at that moment is not reshown either.
        if (savedInstanceState == null) showRatingDialog()
    }

    /**
     * Asks once how comfortable the checkout was; the chosen emoji is sent as the rate.
     */
    private fun showRatingDialog() {
        // The rating bar is built in code and is the dialog's only content.
        val ratingBar = EmojiRatingBar(requireContext())
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(ratingBar)
            .create()
        // The callback is set after create because the tap handler dismisses this same dialog.
        ratingBar.setEmojiItemCallback(object : EmojiItemCallback {
            override fun onClick(emoji: EmojiRating) {
                ratingBar.selectItemPosition(emoji)
                // Only the emoji's id is sent. Closing the dialog without a tap sends nothing.
                presenter.notifyRateSelected(emoji.id)
                dialog.dismiss()
            }
        })
        // The dialog is a plain alert dialog, not a fragment, so nothing restores it after
        // recreation.
        dialog.show()
    }

    /**
     * Back on the finished order closes the whole checkout.
     */
    @Suppress("DEPRECATION")
    private fun closeCheckout() {
        // The suppression is for the deprecated onBackPressed.
        requireActivity().onBackPressed()
    }

    override fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter) {
        binding.ordersListRecyclerView.adapter = orderRegistrationProductsAdapter
    }

    override fun setContactInfo(userName: String, userPhone: String) {
        // Name and phone become two lines of one value; for example, name "A" and phone "1" give
        // "A\n1".
        binding.contactInfoVerticalTitledTextView.value = "$userName\n$userPhone"
    }

    override fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String) {
        // The delivery type name goes above the department name.
        binding.deliveryMethodVerticalTitledTextView.value = "$deliveryTypeName\n$deliveryDepartmentName"
    }

    override fun setCourierDeliveryMethod(deliveryName: String, street: String, house: String, apartment: String) {
        // Street "Main", house "5" and apartment "12" read "Main 5, 12" below the delivery name.
        // An empty apartment still leaves the trailing comma.
        binding.deliveryMethodVerticalTitledTextView.value = "$deliveryName\n$street $house, $apartment"
    }

    override fun setPaymentMethod(paymentMethod: String) {
        binding.paymentMethodVerticalTitledTextView.value = paymentMethod
    }

    override fun setCreditPaymentMethod(paymentsCount: Int, pricePerPayment: Int) {
        // The first line is the count mask filled with paymentsCount, and the second is the price
        // per payment after currencyFormat.
        binding.paymentMethodVerticalTitledTextView.value = getString(R.string.credit_count_mask, paymentsCount) + "\n" +
            getString(R.string.credit_price, pricePerPayment.currencyFormat())
    }

    override fun openRedirectLink(url: String) {
        // The payment web screen opens on top, and this activity stays underneath.
        startActivity(WebViewPaymentActivity.startingIntentForChequePayment(requireContext(), url))
    }

    override fun showSnackbar(messageId: Int) {
        // Short snackbar on the root view, the same look showMessage gives.
        BaseSnackBar.make(binding.root, messageId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The same short snackbar whatever isError says.
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }

    override fun showInfoDialog(title: Int, message: Int, successListener: DialogInterface.OnClickListener) {
        showDialog(title, message, successListener)
    }

    override fun requestAuthentication(runnableAction: ((Boolean) -> Unit)?) {
        requestAuth(runnableAction)
    }

    override fun navigateToActivity(deepLink: DeepLink) {
        // The deep link's target is opened first, and then the checkout closes the same way Done
        // closes it.
        requireContext().navigateToFromAnotherActivity(deepLink)
        closeCheckout()
    }

    override fun showGiftButton(needShowGiftButton: Boolean) {
        // Shows or hides the whole gift container, not just the button.
        binding.giftButtonContainer.visible(needShowGiftButton)
    }

    override fun showPresentBottomSheet() {
        GiftBottomSheetDialogFragment.newInstance().show(childFragmentManager, GiftBottomSheetDialogFragment.GIFT_DIALOG_TAG)
    }

    override fun showReferralButton(needShow: Boolean, referralUrl: String) {
        // The URL is stored even when needShow is false, so the field always holds the last value
        // sent.
        this.referralUrl = referralUrl
        binding.referralButtonContainer.visible(needShow)
    }
}
