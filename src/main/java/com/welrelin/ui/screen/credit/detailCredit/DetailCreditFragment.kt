/*
 * The view of the credit application step. It shows the bank logo and payment terms and builds one
 * form field for each item the presenter sends. On the next button, it hands the presenter every
 * field's data, with a flag that tells whether all fields passed validation. Moxy keeps the
 * presenter, which providePresenter creates with a repository taken from Koin. Navigation goes to
 * fixed destination ids, and progress uses the hosting activity's dialog, so that activity must be
 * a BaseActivity.
 */
package com.welrelin.ui.screen.credit.detailCredit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.CreditForms
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.databinding.FragmentCreditDetailBinding
import com.welrelin.ui.screen.credit.utils.CreditField
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The checkout's creditDetailFragment: the chosen credit and the bank's application form.
 */
class DetailCreditFragment : MvpAppCompatFragment(R.layout.fragment_credit_detail), DetailCreditView {

    private val binding by viewBinding(FragmentCreditDetailBinding::bind)

    @InjectPresenter
    lateinit var presenter: DetailCreditPresenter

    @ProvidePresenter
    fun providePresenter(): DetailCreditPresenter = DetailCreditPresenter(get())

    /**
     * Holds the fields built by the last setFormFields call, in form order; these are the fields
     * that get validated and sent.
     */
    private val creditFields = mutableListOf<CreditField>()

    /**
     * The fields clear their own errors, so their changes need nothing more.
     */
    private val fieldWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextApplicationMaterialButton.setOnClickListener {
            // The data list is built first. Then all stops at the first field that fails
            // validation, so the fields after it are not checked on that click.
            presenter.notifyNextButtonClicked(
                creditFields.map { it.getFieldData() },
                creditFields.all { it.validate() },
            )
        }
    }

    override fun setCreditInfo(creditProgram: CreditProgram, payment: CreditProgram.Payment?) = with(binding) {
        creditBankLogoImageView.loadImageFromUrl(creditProgram.mobileLogo)
        // Without a payment, only the logo is set, and the period and amount texts keep whatever
        // they held before.
        payment ?: return@with
        periodTextView.text = getString(R.string.credit_count_mask, payment.count)
        everyMonthValuePaymentTextView.text = getString(R.string.credit_price, payment.pricePerPayment.currencyFormat())
        overPaymentValuePaymentTextView.text = getString(R.string.price, payment.overpaymentAmount.currencyFormat())
    }

    override fun setFormFields(fields: List<CreditForms.Field>) {
        // Views and field objects are reset together, so when Moxy replays setFormFields on a
        // recreated view, the form is replaced rather than added to.
        binding.formHolderLinearLayout.removeAllViews()
        creditFields.clear()
        fields.forEach { form ->
            creditFields += CreditField().apply {
                createView(requireContext(), binding.formHolderLinearLayout, form, fieldWatcher)
            }
        }
    }

    override fun openContactInformation() {
        findNavController().navigate(R.id.contactInformationFragment)
    }

    override fun openOrderRegistration() {
        findNavController().navigate(R.id.orderRegistrationFragment)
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
