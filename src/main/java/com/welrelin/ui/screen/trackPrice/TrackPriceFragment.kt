/*
 * Shows the products that have price tracking turned on and lets the user select and remove them,
 * with a chance to undo. onViewCreated sets up the toolbar and asks the presenter to load the
 * products, and showProducts then attaches the presenter's adapter. The adapter's editing
 * callbacks open and refresh a contextual action mode. Its delete action hides the selected
 * products and shows a TimerSnackbar. One snackbar callback disables tracking for them and the
 * other brings them back. The snackbar, actionMode and actionModeActive fields carry this state
 * between callbacks and onDestroyView.
 */
package com.welrelin.ui.screen.trackPrice

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentTrackPriceBinding
import com.welrelin.ui.customview.TimerSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.setupBackButton
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class TrackPriceFragment : BaseFragment(), TrackPriceView {

    private val binding by viewBinding(FragmentTrackPriceBinding::bind)

    @InjectPresenter
    lateinit var presenter: TrackPricePresenter

    @ProvidePresenter
    fun provideTrackPricePresenter(): TrackPricePresenter {
        // The presenter comes from the fragment's Koin scope, with the fragment passed in as a
        // parameter.
        return getKoinScope().get {
            parametersOf(this@TrackPriceFragment)
        }
    }

    private var snackbar: TimerSnackbar? = null
    private var actionMode: ActionMode? = null
    /**
     * Set true in onCreateActionMode and false in onDestroyActionMode; openActionMode and
     * updateActionMode check it.
     */
    private var actionModeActive = false

    override fun getLayoutResId(): Int =
        R.layout.fragment_track_price

    override fun hideProgress() {
        with(binding) {
            super.hideProgress()
            (requireActivity() as BaseActivity).dismissProgressDialog()
            // The empty-list callback is registered once loading ends, so from then on the list
            // and the empty view swap as the adapter's contents change.
            presenter.productListPresenter.setListEmptyCallback { isEmpty -> if (isEmpty) showEmptyList() else hideEmptyList() }
        }
    }

    override fun showProgress() {
        with(binding) {
            super.showProgress()
            (requireActivity() as BaseActivity).showProgressDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.getProductsWithEnabledPriceTracking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending undo snackbar means the deletion is committed right away
        if (snackbar != null) {
            snackbar?.dismiss()
            presenter.disablePriceTrackingForSelectedProducts()
        }
        // Finishing the mode runs onDestroyActionMode, which also takes the adapter out of edit
        // mode.
        if (actionModeActive) {
            actionMode?.finish()
        }
    }

    override fun successAddToCartResult(message: String) {
        super.successAddToCartResult(message)
    }

    override fun successAddToFavoriteResult(message: String) {
        super.successAddToFavoriteResult(message)
    }

    /**
     * With OneExecutionStateStrategy, Moxy delivers each message once and does not replay it when
     * the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, isError: Boolean) {
        super.showMessage(message, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, @StringRes messageRes: Int, isError: Boolean) {
        super.showMessage(message, messageRes, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(@StringRes messageRes: Int, isError: Boolean) {
        super.showMessage(messageRes, isError)
    }

    override fun showEmptyList() {
        binding.trackingProducts.visibility = View.GONE
        binding.emptyListView.visibility = View.VISIBLE
    }

    fun hideEmptyList() {
        binding.trackingProducts.visibility = View.VISIBLE
        binding.emptyListView.visibility = View.GONE
    }

    override fun openProduct(productId: Int) {
        findNavController().safeNavigate(
            TrackPriceFragmentDirections.actionTrackPriceFragmentToNavGraphProduct(productId)
        )
    }

    override fun showProducts() {
        binding.trackingProducts.visibility = View.VISIBLE
        binding.emptyListView.visibility = View.GONE
        // The adapter is set up again on every call, with stickers off, editing on and both
        // callbacks wired to the action mode.
        presenter.getAdapter().apply {
            shouldShowStickers = false
            editingEnabled = true
            setEditingStartCallback { openActionMode() }
            setEditingCallback { updateActionMode() }
            binding.trackingProducts.adapter = this
        }
    }

    private fun setupToolbar() = with(binding.appBar.toolbar) {
        title = getString(R.string.txt_nav_track_price_title)
        setupBackButton {
            activity?.onBackPressed()
        }
    }

    fun openActionMode() {
        // The editing-start callback can fire again while a mode is open, so no second mode is
        // started.
        if (actionModeActive) return
        actionMode = binding.appBar.toolbar.startActionMode(actionModeCallback)
        // onCreateActionMode has already run inside startActionMode and set a title; this replaces
        // it with a count of 1.
        actionMode?.title = getString(R.string.selected_notification, 1.toString())
    }

    fun updateActionMode() {
        if (!actionModeActive) return

        val adapter = presenter.getAdapter()
        // This counts all products in the adapter, not the selected ones. So the screen title is
        // used only when the adapter is empty. With 5 products and 2 selected, the title shows 2;
        // with all 5 selected, it shows selected_all.
        val selectedCount = adapter.products.size

        actionMode?.title = if (selectedCount == 0) {
            getString(R.string.txt_nav_track_price_title)
        } else if (adapter.isSelectedAll().not()) {
            getString(R.string.selected_notification, adapter.selectedProducts.size.toString())
        } else {
            getString(R.string.selected_all)
        }

        // Index 0 is assumed to be the select-all item of notifications_action_menu, and its icon
        // flips between select and deselect.
        actionMode?.menu?.getItem(0)?.icon = ContextCompat.getDrawable(
            requireContext(),
            when {
                adapter.isSelectedAll() -> R.drawable.ic_deselect_all
                else -> R.drawable.ic_select_all
            },
        )

        actionMode?.menu?.getItem(1)?.apply {
            // With nothing selected, delete is dimmed to about 30% opacity (76 of 255) and
            // disabled.
            icon?.alpha = if (adapter.isSelectedAtLeastOne()) 255 else 76
            isEnabled = adapter.isSelectedAtLeastOne()
        }
    }

    private fun showDeletedSnackbar() = with(binding) {
        // The selected products are hidden at once but stay selected, so a later disable or
        // restore can still act on them.
        presenter.hideSelectedProducts()
        snackbar = TimerSnackbar.make(
            rootView,
            6000,
            getString(
                when {
                    // The selection is still intact here, so more than one selected product picks
                    // the plural message.
                    presenter.getAdapter().selectedProducts.size > 1 -> R.string.products_deleted
                    else -> R.string.product_deleted
                },
            ),
            ::finishedDeleteProducts,
        ) {
            presenter.returnHiddenProducts()
            // Clearing the field keeps onDestroyView from committing a deletion that was undone.
            snackbar = null
        }
        snackbar?.show()
    }

    private fun finishedDeleteProducts() {
        presenter.disablePriceTrackingForSelectedProducts()
        // Clearing the field keeps onDestroyView from disabling the same products a second time.
        snackbar = null
    }

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Each new action mode starts with an empty selection.
            presenter.getAdapter().clearSelection()
            actionModeActive = true
            mode?.menuInflater?.inflate(R.menu.notifications_action_menu, menu)
            updateActionMode()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.action_select_all -> {
                    val adapter = presenter.getAdapter()
                    if (adapter.isSelectedAll()) {
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                    }
                    updateActionMode()
                }

                R.id.action_delete -> {
                    showDeletedSnackbar()
                    // The snackbar is built before the mode finishes, while the selection is still
                    // there to count.
                    actionMode?.finish()
                }

                else -> {}
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeActive = false
            // Ending the mode always switches the adapter's edit mode off, whether by delete, back
            // or onDestroyView.
            presenter.getAdapter().inEditMode = actionModeActive
        }
    }
}
