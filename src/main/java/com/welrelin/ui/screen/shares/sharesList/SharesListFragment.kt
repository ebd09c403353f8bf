/*
 * Shows a paged list of shares of one type and navigates to share detail or action screens when
 * asked. onCreate injects the presenter through a module built from the fragment and its type
 * argument. onViewCreated attaches the presenter's adapter to the list and requests more shares
 * whenever the last item scrolls into view. The presenter drives progress, the empty state and
 * errors through the view methods, and an error offers a retry that requests shares again.
 */
package com.welrelin.ui.screen.shares.sharesList

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentSharesListBinding
import com.welrelin.di.more.shares.sharesList.SharesListModule
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.LastItemListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import javax.inject.Inject

class SharesListFragment : Fragment(R.layout.fragment_shares_list), SharesListView {

    private val binding: FragmentSharesListBinding by viewBinding(FragmentSharesListBinding::bind)

    @Inject
    lateinit var presenter: SharesListPresenter

    /**
     * Injection happens here, before onViewCreated uses presenter. A missing or null type argument
     * becomes an empty string, so the module always receives a non-null value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CitrusApplication.appComponent
            .get(
                SharesListModule(this, arguments?.getString(ARGS_TYPE) ?: "")
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every last-item signal is forwarded to getShares as the next-page request.
        binding.sharesListRecyclerView.addOnScrollListener(object : LastItemListener() {
            override fun onLastItemVisible() {
                presenter.getShares()
            }
        })
        binding.sharesListRecyclerView.adapter = presenter.adapter
        // Initial load, made after the adapter is attached and only while the list is empty.
        if (presenter.adapter.itemCount == 0) presenter.getShares()
        presenter.logAnalyticsScreen(requireActivity(), SharesListFragment::class.java.simpleName)
    }

    /**
     * The id travels under the key shareId, which the destination must read.
     */
    override fun openShare(shareId: Int) {
        findNavController().navigate(
            R.id.action_shares_to_shareDetail, bundleOf(
                "shareId" to shareId
            )
        )
    }

    /**
     * slug and img travel under the keys action and image.
     */
    override fun openAction(slug: String, img: String) {
        findNavController().navigate(
            R.id.action_shares_to_action, bundleOf(
                "action" to slug,
                "image" to img
            )
        )
    }

    override fun showEmpty(show: Boolean) {
        binding.noSharesLayout.visible(show)
    }

    /**
     * Hides both the list and the error layout while loading. hideProgress shows only the list
     * again, so the error layout stays hidden.
     */
    override fun showProgress() {
        with(binding) {
            sharesListRecyclerView?.hide()
            error.errorLayout.hide()
        }
    }

    override fun hideProgress() {
        binding.sharesListRecyclerView.show()
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws. The snackbar stays until
     * dismissed, and its repeat action calls getShares again.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        with(binding) {
            error.errorLayout.hide()
            (requireActivity() as BaseActivity).dismissProgressDialog()
            BaseSnackBar.make(
                sharesListRecyclerView, id,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
                .setAction(R.string.txt_repeat) {
                    presenter.getShares()
                }.show()
        }
    }

    companion object {

        private const val ARGS_TYPE = "type"

        /**
         * A null type is stored as is and read back as the empty string in onCreate.
         */
        fun newInstance(type: String?) = SharesListFragment().apply {
            arguments = bundleOf(ARGS_TYPE to type)
        }
    }
}
