/*
 * Shows the list of payment methods and moves the checkout on from it. The presenter supplies the
 * adapter and turns the next button on or off. The fragment picks the next screen from the payment
 * type stored in CheckoutData. It is also the delegate of the Visa promotion dialog: it passes the
 * dialog's choices back to the presenter, or, when the user opens the promotion, it ends the
 * checkout with the promotion's link.
 */
package com.welrelin.ui.screen.checkout.payment_method

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentPaymentMethodBinding
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.PromotionDialogDelegate
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.PromotionDialogState
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.VisaPromotionDialog
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class PaymentMethodFragment : MvpAppCompatFragment(R.layout.fragment_payment_method), PaymentMethodView,
    PromotionDialogDelegate {

    private val binding by viewBinding(FragmentPaymentMethodBinding::bind)

    @InjectPresenter
    lateinit var presenter: PaymentMethodPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentMethodPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.nextApplicationMaterialButton.setOnClickListener {
            // A false answer from the presenter keeps the user on this screen.
            if (!presenter.notifyNextButtonClicked()) return@setOnClickListener
            // A credit payment picks its program next; any other goes to the order summary.
            findNavController().navigate(
                if (CheckoutData.paymentType.isCredit) {
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToCreditFragment()
                } else {
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToOrderRegistrarionFragment()
                },
            )
        }
    }

    override fun setAdapter(paymentMethodAdapter: PaymentMethodAdapter) {
        binding.paymentMethodsRecyclerView.adapter = paymentMethodAdapter
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        binding.nextApplicationMaterialButton.isEnabled = isEnabled
    }

    override fun showSnackbar(messageId: Int) {
        BaseSnackBar.make(binding.root, messageId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showVisaPromotionDialog(dialogState: PromotionDialogState?) {
        // A null state shows no dialog.
        dialogState ?: return
        // The fragment itself is passed as the delegate, so the dialog's choices arrive in the
        // delegate methods below.
        VisaPromotionDialog.newInstance(dialogState, this).show(childFragmentManager, VisaPromotionDialog::class.java.simpleName)
    }

    /**
     * Leaves the checkout; the cart opens the promotion page from the result.
     */
    override fun openPromotionScreen() {
        (requireActivity() as CheckoutActivity).run {
            // The result is set before finish so that the caller receives RESULT_CANCELED with the
            // promotion's URL under ARG_ACTION_URL.
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(CheckoutActivity.ARG_ACTION_URL, presenter.promotionActionUrl),
            )
            checkoutPresenter.notifyCloseDialogImageButtonClicked()
            finish()
        }
    }

    override fun proceedWithPromotion() {
        presenter.notifyProceedWithPromotion()
    }

    override fun clearSelectedPaymentType() {
        presenter.notifyClearSelectedPaymentType()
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
}
