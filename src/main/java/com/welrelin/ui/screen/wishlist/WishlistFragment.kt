/*
 * One fragment class serves three modes, all read from presenter flags. onViewCreated sets the
 * title, shows either the create field or the done button, and hands the presenter's adapter to
 * the list before calling load. The presenter answers through the view methods below: the progress
 * dialog, the empty view, snackbars, navigation, and a delete dialog whose confirm button calls
 * back into the presenter.
 */
package com.welrelin.ui.screen.wishlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.databinding.FragmentWishlistBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.showDialog
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The user's wish lists (start of nav_graph_wishlist), where a new one is named. Opened with a
 * "productId" argument it lets the user check the lists that product goes into; opened on a list
 * ("wishlistId" and its "title") it shows that list's products.
 */
class WishlistFragment : BaseFragment(), WishlistView {

    override fun getLayoutResId(): Int = R.layout.fragment_wishlist

    private val binding by viewBinding(FragmentWishlistBinding::bind)

    @InjectPresenter
    lateinit var presenter: WishlistPresenter

    /**
     * Bundle.getInt gives 0 for a missing key, and 0 is also used when there are no arguments, so
     * the presenter sees 0 for any id that was not passed.
     */
    @ProvidePresenter
    fun provideWishlistPresenter(): WishlistPresenter = WishlistPresenter(
        WishlistRepository(get(), get()),
        arguments?.getInt("productId") ?: 0,
        arguments?.getInt("wishlistId") ?: 0
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bar.toolbar.apply {
                // Same flag order as the adapter: adding a product wins over showing a list's
                // products.
                title = when {
                    presenter.isAddingProduct -> getString(R.string.menu_add_to_wishlist)
                    presenter.isShowingProducts -> arguments?.getString("title")
                    else -> getString(R.string.wishlist_title)
                }
                setupBackButton { activity?.onBackPressed() }
            }
            // Naming a new list is offered only on the plain list of wish lists.
            createLayout.visible(!presenter.isAddingProduct && !presenter.isShowingProducts)
            createButton.setOnClickListener { presenter.createWishList(nameEditText.text.toString()) }
            emptyView.setText(if (presenter.isShowingProducts) R.string.wishlist_no_products else R.string.wishlist_empty)
            recyclerView.adapter = presenter.adapter
            doneButton.visible(presenter.isAddingProduct)
            doneButton.setOnClickListener { presenter.save() }
        }
        // load runs on each onViewCreated, so coming back to this fragment from a nested list or a
        // product reloads it.
        presenter.load()
    }

    override fun showEmpty(show: Boolean) {
        binding.emptyView.visible(show)
        // Each call shows one of the empty view and the list, never both.
        binding.recyclerView.visible(!show)
    }

    override fun close() {
        activity?.onBackPressed()
    }

    override fun clearName() {
        binding.nameEditText.text = null
    }

    override fun openWishList(wishlistId: Int, title: String) {
        // Opens this same fragment again with a list id and title, which puts the new copy in
        // product mode.
        findNavController().navigate(
            R.id.action_wishlistFragment_self,
            bundleOf("wishlistId" to wishlistId, "title" to title)
        )
    }

    override fun openProduct(productId: Int) {
        findNavController().navigate(
            NavGraphAccountDirections.actionToProduct(productId, AnalyticsManager.ParamFrom.WISHLIST)
        )
    }

    override fun confirmDelete(wishList: WishListData) {
        showDialog(
            getString(R.string.menu_delete),
            getString(R.string.wishlist_delete_message, wishList.title),
            R.string.menu_delete,
            R.string.cancel_txt
        ) { _, _ -> presenter.deleteWishList(wishList) }
    }

    /**
     * Needs the host activity to be a BaseActivity; any other host makes the cast throw.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Without a view, for example after it is destroyed, no message is shown.
        val root = view ?: return
        val snackbar = BaseSnackBar.make(root, id, Snackbar.LENGTH_LONG)
        // Only errors given by resource id get a retry that calls load again; text messages never
        // get one, even with isError set.
        if (isError) snackbar.setAction(R.string.txt_repeat) { presenter.load() }
        snackbar.show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        val root = view ?: return
        BaseSnackBar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
}
