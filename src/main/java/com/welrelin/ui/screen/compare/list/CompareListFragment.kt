/*
 * Shows the compare list in a RecyclerView whose adapter and data loading belong to the injected
 * presenter. The fragment injects itself in onCreate. In onViewCreated it then sets up the
 * toolbar, attaches presenter.adapter and asks the presenter to load through getCompares. The
 * presenter answers through the view methods for progress, the empty state and messages, and an
 * error message offers a retry that calls getCompares again.
 */
package com.welrelin.ui.screen.compare.list

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentListCompareBinding
import com.welrelin.di.compare.list.CompareListModule
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

class CompareListFragment: Fragment(R.layout.fragment_list_compare), CompareListView {

    @Inject lateinit var presenter: CompareListPresenter
    private val binding by viewBinding(FragmentListCompareBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads presenter; the lateinit field would
        // throw if it were read first.
        CitrusApplication.appComponent.get(CompareListModule(this)).inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bar.toolbar.apply {
            title = getString(R.string.txt_nav_compare)
            setupBackButton {
                activity?.onBackPressed()
            }
        }

        binding.recyclerView.adapter = presenter.adapter
        presenter.getCompares()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        // Hiding the empty and error layouts each time progress starts clears whatever a previous
        // empty or failed load left on screen, for example before a retry.
        binding.emptyListLayout.hide()
        binding.error.errorLayout.hide()

    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showEmptyView() {
        binding.emptyListLayout.show()
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(errorNumber: String, @StringRes id: Int, isError: Boolean) {
        // Delegates to the default implementation inherited from the view interface.
        super.showMessage(errorNumber, id, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, isError: Boolean) {
        super.showMessage(message, isError)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // On an error, the error layout is shown and the snackbar gets a retry action; the
        // snackbar is LENGTH_INDEFINITE, so it stays until it is dismissed or replaced.
        val snackBar = binding.run {
            if (isError) error.errorLayout.show()
            BaseSnackBar.make(recyclerView, id, Snackbar.LENGTH_INDEFINITE)
        }

        if (isError) snackBar.setAction(R.string.txt_repeat) { presenter.getCompares() }
        snackBar.show()
    }


}
