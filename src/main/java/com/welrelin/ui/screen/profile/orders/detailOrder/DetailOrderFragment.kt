/*
 * Shows the details of one order. onViewCreated asks the presenter to load the order whose id
 * comes from the navigation arguments, and the presenter answers through showData. showData fills
 * the toolbar, referral button, payment and delivery rows, bonus and discount rows, product list,
 * status history, payment card, total and receipt card. The presenter is created by Moxy from the
 * fragment's Koin scope. Returning from the payment screen with request code 1 loads the order
 * again, so showData can run more than once on the same views.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.FragmentDetailOrderBinding
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.orders.detailOrder.adapters.OrderProductsVerticalAdapter
import com.welrelin.ui.screen.profile.orders.detailOrder.adapters.OrderStatusAdapter
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.extensions.visibleIf
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class DetailOrderFragment : BaseFragment(), DetailOrderView {

    override fun getLayoutResId() = R.layout.fragment_detail_order
    /**
     * The binding is bound to the inflated view, so it can only be used between view creation and
     * view destruction.
     */
    private val binding: FragmentDetailOrderBinding by viewBinding(FragmentDetailOrderBinding::bind)
    /**
     * Supplies orderId, which is used for loading, cancelling and reloading the order.
     */
    private val args: DetailOrderFragmentArgs by navArgs()

    @InjectPresenter
    lateinit var presenter: DetailOrderPresenter

    /**
     * Moxy calls this to build the presenter, and the instance is resolved from this fragment's
     * Koin scope.
     */
    @ProvidePresenter
    fun provideDetailOrderPresenter(): DetailOrderPresenter {
        return getKoinScope().get()
    }

    override fun showData(order: MeOrder) {
        with(binding) {
            // This replaces the plain title set in onViewCreated. For example, id 15 with id1C
            // 2034 gives the order_number text followed by " (2034)", while an id1C of 0 adds no
            // suffix.
            appBar.toolbar.title =
                getString(R.string.order_number, order.id) +
                if (order.id1C != 0) " (${order.id1C})" else ""
            val referralUrl = order.referralUrl
            if (referralUrl.isNullOrEmpty()) {
                referralButtonContainer.visibility = View.GONE
                // Clearing the listener means a reload without a link does not keep the previous
                // order's share action.
                getReferralButton.setOnClickListener(null)
            } else {
                referralButtonContainer.visibility = View.VISIBLE
                getReferralButton.setOnClickListener {
                    shareReferralLink(order.referralUrl)
                }
            }
            showPaymentAndDelivery(order)
            showBonusesAndDiscounts(order)
            showProducts(order)
            showOrderHistory(order)
            showPayment(order)
            // A toPayment of 0 shows the no_price text instead of a formatted zero amount.
            orderAmount.text = if (order.prices.toPayment != 0) {
                getString(R.string.price, order.prices.toPayment.currencyFormat())
            } else {
                getString(R.string.no_price)
            }
            cancelOrder.visible(order.isCancelable)
            showReceipt(order)
        }
    }

    private fun showPayment(order: MeOrder) {
        // Only the card's visibility depends on the flag; the amount and click listener are set
        // either way.
        binding.paymentCard.visibleIf(order.isPaymentAvailable)
        with(binding) {
            paymentAmount.text = getString(R.string.price, order.prices.toPayment.currencyFormat())
            paymentBtn.setOnClickListener {
                // Request code 1 is the value that onActivityResult checks to trigger a reload.
                startActivityForResult(
                    WebViewPaymentActivity.startingIntentForOrderPayment(requireContext(), order.id),
                    1
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the order after returning from the payment screen
        if (requestCode == 1) {
            // The reload goes back through the presenter, which calls showData again with the
            // fresh order.
            presenter.loadOrderData(args.orderId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBonusesAndDiscounts(order: MeOrder) {
        with(binding) {
            // Each row below is shown only for a positive amount; zero or a negative value hides
            // it.
            if (order.totalBonus > 0) {
                cashback.text = getString(R.string.price, order.totalBonus.currencyFormat())
                cashbackLayout.show()
            } else {
                cashbackLayout.hide()
            }
            if (order.spendingBonus > 0) {
                bonusesDiscountLayout.show()
                // For example, a spendingBonus of 300 shows "- " in front of the price-formatted
                // 300.
                bonusesDiscount.text =
                    "- ${getString(R.string.price, order.spendingBonus.currencyFormat())}"
            } else {
                bonusesDiscountLayout.hide()
            }
            if (order.couponDiscount > 0) {
                couponsDiscountLayout.show()
                couponsDiscoun.text =
                    "- ${getString(R.string.price, order.couponDiscount.currencyFormat())}"
            } else {
                couponsDiscountLayout.hide()
            }
        }
    }

    private fun showProducts(order: MeOrder) {
        // An empty product list hides the whole products card instead of attaching an adapter.
        if (order.products.isNotEmpty()) {
            binding.orderProductsRecyclerView.adapter =
                OrderProductsVerticalAdapter(order.products)
        } else {
            binding.orderProductsCard.hide()
        }
    }

    private fun showReceipt(order: MeOrder) {
        with(binding) {
            receiptCard.visibleIf(order.isReceiptAvailable)
            // The host activity must be MainActivity, or the cast throws ClassCastException. A
            // null cheque is passed on as an empty string.
            receiptBtn.setOnClickListener {
                (requireActivity() as MainActivity)
                    .presenter
                    .openCheque(requireActivity(), order.cheque ?: "")
            }
        }
    }

    private fun showOrderHistory(order: MeOrder) {
        // With an empty history the card is left in whatever visibility it already has.
        if (order.statusHistory.isNotEmpty()) {
            binding.orderStatusCard.show()
            with(binding.orderStatusRecyclerView) {
                layoutManager = object : LinearLayoutManager(
                    this@DetailOrderFragment.context
                ) {
                    // Vertical scrolling is turned off for this list, so its rows do not scroll
                    // independently inside the card.
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = OrderStatusAdapter(order)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPaymentAndDelivery(order: MeOrder) {
        with(binding) {
            orderStatus.text = order.status.name
            // Each row is hidden when its text is empty, but the text is still assigned.
            paymentLayout.visibleIf(order.paymentMethod.name.isNotEmpty())
            paymentType.text = order.paymentMethod.name

            deliveryLayout.visibleIf(order.delivery.service.isNotEmpty())
            deliveryType.text = order.delivery.service
            addressLayout.visibleIf(order.deliveryAddress.isNotEmpty())
            deliveryAddress.text = order.deliveryAddress
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The presenter can call back after the view is gone. Returning early avoids requireView
        // throwing IllegalStateException.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    /**
     * The host activity must extend BaseActivity; both progress methods cast to it.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // Loading starts before the toolbar is set up, so the title shows only the plain id
            // until showData adds the suffix.
            presenter.loadOrderData(args.orderId)

            with(appBar.toolbar) {
                title = getString(R.string.order_number, args.orderId)
                setupBackButton {
                    activity?.onBackPressed()
                }
            }

            // Cancelling uses the argument id, not the id of the loaded order.
            cancelOrder.setOnClickListener {
                presenter.cancelOrder(args.orderId)
            }
        }
    }

    private fun shareReferralLink(referralLink: String?) {
        // A null or empty link does nothing. Otherwise the link is shared as plain text through a
        // system chooser.
        if (!referralLink.isNullOrEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, referralLink)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, getString(R.string.share_txt)))
        }
    }
}
