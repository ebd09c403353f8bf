/*
 * Shows the favorites list as FavoritesPresenter drives it through the FavoritesView callbacks.
 * onViewCreated sets up the toolbar, the catalog button, a back-stack listener that reloads
 * favorites, and the list, whose adapter belongs to the presenter. The presenter then switches
 * between progress, empty, error and list states. It also reports add-to-cart results with a
 * snackbar and opens products through the navigation graph.
 */
package com.welrelin.ui.screen.favorites

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentFavoritesBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class FavoritesFragment : BaseFragment(), FavoritesView {

    override fun getLayoutResId(): Int = R.layout.fragment_favorites

    private val binding by viewBinding(FragmentFavoritesBinding::bind)

    @InjectPresenter
    lateinit var presenter: FavoritesPresenter

    @ProvidePresenter
    fun provideFavoritesPresenter(): FavoritesPresenter = getKoinScope().get { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding

        super.onViewCreated(view, savedInstanceState)

        binding.bar.toolbar.apply {
            setTitle(getString(R.string.txt_nav_favorites))
            // The back arrow defers to the activity's normal back handling.
            setupBackButton { activity?.onBackPressed() }
        }

        // The host must be MainActivity or this cast throws; the button switches to the catalog
        // tab instead of pushing a new screen.
        binding.catalogBtn.setOnClickListener {
            (activity as MainActivity).navigateToTab(R.id.nav_graph_catalog)
        }

        // Reload the list when another screen reports a change to favorites
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Bundle>("favorite")?.observe(viewLifecycleOwner, Observer { result ->
                    presenter.getFavorites()
            })
        }

        // The adapter is held by the presenter, so the fragment only attaches it here.
        binding.recyclerView.adapter = presenter.favoritesAdapter
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        // Leftover error and empty views are hidden, so only the progress dialog shows while
        // loading.
        binding.errorLayout.hide()
        binding.emptyView.hide()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showEmptyView(show: Boolean) {
        // The two are toggled oppositely, so exactly one of the empty view and the list is
        // visible.
        binding.emptyView.visible(show)
        binding.recyclerView.visible(!show)
    }

    override fun showMessage(message: String, isError: Boolean) {
        // Non-error messages are ignored; an error swaps the list for the error layout and shows
        // an indefinite snackbar whose repeat action reloads favorites.
        if (isError) {
            binding.errorLayout?.show()
            binding.recyclerView?.hide()

            BaseSnackBar
                    .make(binding.recyclerView, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.txt_repeat) {
                        presenter.getFavorites()
                    }
                    .show()
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        if (binding.recyclerView == null) return

        // Same flow as the text overload, with the message given as a string resource id.
        if (isError) {
            binding.errorLayout?.show()
            binding.recyclerView?.hide()

            BaseSnackBar
                .make(binding.recyclerView, id, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.txt_repeat) {
                    presenter.getFavorites()
                }
                .show()
        }
    }

    override fun successAddToCartResult(productName: String) {
        // The snackbar's action jumps to the cart tab, which again requires a MainActivity host.
        ProductActionSnackbar.make(binding.rootView,
            0,
            productName,
            "ACTION_ADD_TO_CART") {
            (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_cart)
        }.show()
    }

    override fun openProduct(productId: Int) {
        // If the product screen is already current, nothing happens, so a second tap does not try
        // this action from a destination that lacks it.
        findNavController().currentDestination?.let {
            if (it.id == R.id.productFragment) return
        }

        val action = FavoritesFragmentDirections.actionFavoriteToNavGraphProduct(productId)
        findNavController().navigate(action)
    }
}
