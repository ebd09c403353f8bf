/*
 * Hosts the user's order list as a Moxy view: it sets up the toolbar, shows or hides progress and
 * the empty state, and carries out the navigation commands it receives. Opening an order goes
 * through the navigation component, payment opens WebViewPaymentActivity for a result, and adding
 * to cart switches the host to the cart tab. Messages are shown as long snackbars. The commands
 * marked with OneExecutionStateStrategy run once instead of being replayed when the view
 * reattaches.
 */
package com.welrelin.ui.screen.profile.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.FragmentOrdersListBinding
import com.welrelin.feature.payment.WebViewPaymentActivity
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.orders.adapter.OrdersFilterAdapter
import com.welrelin.ui.screen.profile.orders.adapter.OrdersListAdapter
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.BaseTransientBottomBar

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

class OrdersListFragment : BaseFragment(), OrdersListView {
    private val ordersAdapter = OrdersListAdapter()
    private val filterAdapter = OrdersFilterAdapter()
    /**
     * Dismissed in onDestroyView so a popup does not stay on screen after the view is gone.
     */
    private var popupWindow: ListPopupWindow? = null

    private val binding by viewBinding(FragmentOrdersListBinding::bind)

    override fun getLayoutResId(): Int = R.layout.fragment_orders_list

    /**
     * The host activity must be a BaseActivity; any other host makes this cast throw.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            appBar.toolbar.apply {
                title = getString(R.string.txt_nav_my_orders)
                // The back button defers to the activity's back handling, and activity? skips the
                // call if the fragment is already detached.
                setupBackButton {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun openOrder(order: MeOrder) {
        // The directions class is referenced by its full name from
        // com.welrelin.feature.orders_list, not the one in this package. The order id becomes the
        // destination's argument.
        val direction = com.welrelin.feature.orders_list.OrdersListFragmentDirections
            .actionOrdersListFragmentToDetailOrderFragment(order.id)
        findNavController().navigate(direction)
    }

    override fun openPayment(orderId: Int) {
        // Uses request code 1 and passes the order id under the key "orderId". onActivityResult
        // only hands the result to super.
        startActivityForResult(
            Intent(
                context,
                WebViewPaymentActivity::class.java
            ).also {
                it.putExtra("orderId", orderId)
            },
            1
        )
    }

    override fun openProduct(productId: Int) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, @StringRes duration: Int, success: Boolean) {
        super<OrdersListView>.showMessage(message, duration, success)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, success: Boolean) {
        super<OrdersListView>.showMessage(message, success)
    }

    @SuppressLint("WrongConstant")
    override fun showMessage(id: Int, isError: Boolean) {
        // requireView() would throw once the view is gone, so the message is dropped in that case.
        // isError does not change how the snackbar looks.
        if (view == null) return
        BaseSnackBar.make(
            requireView(),
            id,
            BaseTransientBottomBar.LENGTH_LONG
        ).show()
    }

    override fun switchEmptyStateVisibility(shouldShow: Boolean) {
        with(binding) {
            emptyCategoryView.visibility =
                if (shouldShow) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * productName is not shown. The cart tab opens only when the host is a MainActivity; otherwise
     * the as? cast yields null and nothing happens.
     */
    override fun successAddToCartResult(productName: String) {
        (requireActivity() as? MainActivity)?.navigateToTab(R.id.nav_graph_cart)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun successAddToFavoriteResult(descriptionText: String) {
        super<OrdersListView>.successAddToFavoriteResult(descriptionText)
    }
}
