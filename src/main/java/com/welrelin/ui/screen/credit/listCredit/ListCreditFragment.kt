/*
 * The view of the credit list step. The presenter supplies the adapter and the next button's
 * state, and the next button asks the presenter to go on, which may open the credit detail screen.
 * providePresenter builds the presenter from three dependencies resolved by Koin and from the
 * program and payment names in the fragment's arguments. Either name is null when it is absent.
 * Progress uses the hosting activity's dialog, so the host must be a BaseActivity.
 */
package com.welrelin.ui.screen.credit.listCredit

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentCreditBinding
import com.welrelin.ui.screen.checkout.credit_list.CreditListAdapter
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The checkout's creditFragment. Its arguments name a program and payment picked before.
 */
class ListCreditFragment : MvpAppCompatFragment(R.layout.fragment_credit), ListCreditView {

    private val binding by viewBinding(FragmentCreditBinding::bind)

    @InjectPresenter
    lateinit var presenter: ListCreditPresenter

    /**
     * Moxy calls this only when it holds no presenter for this fragment. The arguments are
     * therefore read once per presenter, and later changes to them do not reach it.
     */
    @ProvidePresenter
    fun providePresenter(): ListCreditPresenter = ListCreditPresenter(
        get(),
        get(),
        get(),
        arguments?.getString(ARG_SELECTED_PROGRAM_NAME),
        arguments?.getString(ARG_SELECTED_PAYMENT_NAME),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.creditRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.nextApplicationMaterialButton.setOnClickListener { presenter.notifyNextButtonClicked() }
    }

    override fun setAdapter(creditListAdapter: CreditListAdapter) {
        binding.creditRecyclerView.adapter = creditListAdapter
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextApplicationMaterialButton.isEnabled = isEnabled
    }

    override fun openCreditDetail() {
        findNavController().navigate(R.id.creditDetailFragment)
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

    /**
     * Argument keys under which a caller passes the names of a preselected program and payment.
     */
    companion object {
        const val ARG_SELECTED_PROGRAM_NAME = "selectedProgramName"
        const val ARG_SELECTED_PAYMENT_NAME = "selectedPaymentName"
    }
}
