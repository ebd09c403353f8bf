/*
 * Hosts the coupon list screen and carries out CouponsListView's calls for CouponsPresenter.
 * onCreate injects the presenter through a CouponsModule built with this fragment. onViewCreated
 * then gives the presenter the RecyclerView and starts loading. The presenter calls back to switch
 * progress and empty states, set the filter title, show messages and open coupon details. The
 * details dialog calls handleDeepLink on this fragment.
 */
package com.welrelin.ui.screen.coupon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.FragmentCouponsBinding
import com.welrelin.di.coupons.CouponsModule
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import javax.inject.Inject

class CouponsFragment : Fragment(R.layout.fragment_coupons), CouponsListView {

    @set:Inject
    lateinit var presenter: CouponsPresenter

    private val binding: FragmentCouponsBinding by viewBinding(FragmentCouponsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated first uses presenter, or the lateinit
        // access throws.
        CitrusApplication.appComponent.get(CouponsModule(this)).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        bar.toolbar.apply {
            title = getString(R.string.title_coupons)
            setupBackButton { activity?.onBackPressed() }
        }

        // The list is handed to the presenter before coupons are requested.
        presenter.prepareListView(couponsRecyclerView)
        presenter.getCoupons()

        filterLayout.setOnClickListener {
            presenter.showFilter(filterLayout)
        }
    }

    override fun setFilterTitle(title: String) {
        binding.selectedFilter.text = title
    }

    override fun handleDeepLink(use: String) {
        val activity = activity
        // An empty map passes no extra parameters, and any host other than MainActivity ignores
        // the link.
        if (activity is MainActivity) activity.getDeepLinkPage(use, hashMapOf())
    }

    override fun showProgress() {
        // The host activity must be a BaseActivity, or the cast throws.
        binding.couponsLayout?.hide()
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        binding.couponsLayout?.show()
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showEmptyList(show: Boolean) = binding.run {
        couponsLayout.visible(!show)
        emptyListLayout.visible(show)
    }

    override fun showCouponInfo(coupon: Coupon) {
       // Using childFragmentManager makes this fragment the dialog's parentFragment, which
       // CouponInfoFragment's apply button relies on.
       CouponInfoFragment.getInstance(coupon).show(childFragmentManager, "couponInfo")
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The check stops requireView from throwing when a message arrives after the view is
        // destroyed.
        if (view != null) {
            BaseSnackBar.make(requireView(), id, 5000).show()
        }
    }
}
