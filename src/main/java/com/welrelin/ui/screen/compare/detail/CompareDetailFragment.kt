/*
 * Shows a comparison of one base product against a swipeable pager of other products, with a table
 * of differences below. The fragment reads a title and product list from its arguments and hands
 * the products to the presenter. The presenter then drives the screen through refreshViewPager,
 * setBaseProduct and showEmptyView. Every page change, switch toggle and refresh asks the
 * presenter for a comparison of the current pager product, and the presenter's own adapter fills
 * the recycler. The collapsing app bar resizes the header, and each product's popup menu routes
 * its actions to presenter.productListPresenter.
 */
package com.welrelin.ui.screen.compare.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.FragmentCompareBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.compare.CompareProductFragment
import com.welrelin.ui.screen.compare.adapter.CompareProductsPagerAdapter
import com.welrelin.ui.screen.compare.list.CompareListFragmentDirections
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.showCorpBottomSheet
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.abs
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

/**
 * Moxy view for the comparison screen. Presenter callbacks arrive through the CompareDetailView
 * overrides.
 */
class CompareDetailFragment : BaseFragment(), CompareDetailView {
    override fun getLayoutResId() = R.layout.fragment_compare
    private val binding by viewBinding(FragmentCompareBinding::bind)

    @InjectPresenter
    lateinit var presenter: CompareDetailPresenter

    /**
     * Stays null until onViewCreated runs. Every later use dereferences it with !!, so listeners
     * and presenter callbacks must only fire after the view is created.
     */
    private var adapter: CompareProductsPagerAdapter? = null

    /**
     * Resolves the presenter from the fragment's Koin scope, passing the fragment itself as the
     * construction parameter.
     */
    @ProvidePresenter
    fun provideCompareDetailPresenter(): CompareDetailPresenter = getKoinScope().get { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.title = arguments?.getString("title")
            toolbar.setupBackButton { activity?.onBackPressed() }
            // A missing "products" argument gives an empty list rather than null.
            val products = arguments?.getParcelableArrayList<Product>("products") ?: arrayListOf()
            presenter.setProducts(products)
            adapter = CompareProductsPagerAdapter(childFragmentManager)
            viewPager.adapter = adapter
            // The indicator is bound here and bound again in refreshViewPager whenever the pager
            // data changes.
            circeIndicator.setViewPager(viewPager)
            compareView.recyclerView.adapter = presenter.adapter
            // Shifts and shrinks the header views while the app bar collapses
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
                popup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The offset is 0 when the bar is fully expanded and grows more negative as it
                    // collapses. At offset -60, each margin becomes 18dp in pixels plus 60.
                    this.topMargin = popup.dpToPx(18) + abs(offset)
                }
                popupMain.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = popupMain.dpToPx(18) + abs(offset)
                }
                mainProductImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = mainProductImage.dpToPx(18) + abs(offset)
                    // The height shrinks by half the scrolled distance; offset -60 gives 100dp in
                    // pixels minus 30. Integer division means -61 also subtracts 30.
                    this.height = mainProductImage.dpToPx(100) - abs(offset / 2)
                }
                emptyView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = emptyView.dpToPx(18) + abs(offset)
                    this.height = emptyView.dpToPx(140) - abs(offset / 2)
                }
                viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = viewPager.dpToPx(16) + abs(offset)
                    this.height = viewPager.dpToPx(142) - abs(offset / 2)
                }
                // Passes the raw offset on to every page fragment, but only while the pager has
                // products.
                if (!adapter!!.data.isEmpty()) {
                    adapter!!.fragments.forEach {
                        (it as? CompareProductFragment)?.setImageOffset(offset)
                    }
                }

                // The switch and add button appear only when the bar is fully expanded. The add
                // button also needs at least one page and a visible pager.
                if (offset == 0) {
                    differentSwitch.show()
                    addProduct.visible(adapter!!.count > 0 && viewPager.isVisible)
                } else {
                    differentSwitch.hide()
                    addProduct.hide()
                }
            })
            // Both the empty placeholder and the add button lead to the base product's catalog
            // category.
            emptyView.setOnClickListener { navigateToCatalog(this@CompareDetailFragment, it) }
            addProduct.setOnClickListener {
                navigateToCatalog(this@CompareDetailFragment, it)
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    // Reads viewPager.currentItem rather than position, so the comparison uses the
                    // item the pager now reports as current.
                    presenter.getCompare(
                        adapter!!.data[viewPager.currentItem],
                        differentSwitch.isChecked,
                        getString(R.string.price_caption)
                    )
                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}
            })
            differentSwitch.setOnCheckedChangeListener { _, _ ->
                if (adapter!!.data.isEmpty()) return@setOnCheckedChangeListener
                presenter.getCompare(
                    adapter!!.data[viewPager.currentItem],
                    differentSwitch.isChecked,
                    getString(R.string.price_caption)
                )
            }
            popup.setOnClickListener { showProductMenu(it, false) }
            popupMain.setOnClickListener { showProductMenu(it, true) }
        }
    }

    override fun refreshViewPager(products: ArrayList<Product>?) {
        binding.apply {
            // Products must be non-null here; the list replaces the pager's data wholesale.
            adapter!!.data = products!!
            // An empty list switches to the empty state, which also requests a comparison with no
            // product.
            if (adapter!!.data.isEmpty()) return showEmptyView()
            popup.show()
            viewPager.show()
            addProduct.show()
            circeIndicator.setViewPager(viewPager)
            // The dots are shown only when there is more than one page.
            circeIndicator.visible(adapter!!.data.size > 1)
            if (!adapter!!.data.isEmpty()) presenter.getCompare(
                adapter!!.data[viewPager.currentItem],
                differentSwitch.isChecked,
                getString(R.string.price_caption)
            )
        }
    }

    override fun setBaseProduct(product: Product) {
        binding.apply {
            mainProductImage.loadImageFromUrl(product.productImage)
            mainProductName.text = product.name
        }
    }

    /**
     * Hides every pager-related control and requests a comparison with a null product and the
     * difference switch off.
     */
    override fun showEmptyView() {
        binding.apply {
            emptyView.show()
            popup.hide()
            addProduct.hide()
            viewPager.hide()
            circeIndicator.hide()
            presenter.getCompare(null, false, getString(R.string.price_caption))
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The snackbar is anchored to the comparison list, and isError does not change how it
        // looks.
        BaseSnackBar.make(binding.compareView.recyclerView, id, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * With OneExecutionStateStrategy, Moxy delivers the message once and does not replay it when
     * the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, @StringRes actionRes: Int, isError: Boolean) =
        super.showMessage(message, actionRes, isError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, isError: Boolean) =
        super.showMessage(message, isError)

    /**
     * The progress dialog belongs to the host activity, so this cast requires the host to be a
     * BaseActivity.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        binding.emptyView.hide()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun openProduct(productId: Int) {
        // Skips navigating when the product screen is already on top, such as after a repeated
        // tap.
        if (findNavController().currentDestination?.id == R.id.productFragment) return
        findNavController().navigate(
            CompareDetailFragmentDirections.actionCompareToNavGraphProduct(productId)
        )
    }

    private fun showProductMenu(view: View, isMain: Boolean) {
        // The pager menu needs a current pager product. The base product's menu still opens when
        // the pager is empty.
        if (adapter!!.data.isEmpty() && !isMain) return
        val menu = PopupMenu(requireContext(), view)
        menu.inflate(R.menu.compare_product_menu)
        val product =
            if (isMain) presenter.baseProduct else adapter!!.data[binding.viewPager.currentItem]
        // Menu items are addressed by position, so this relies on the item order in
        // compare_product_menu. Items 1 and 2 swap according to favourite status, item 3 is hidden
        // for the base product, and item 4 is disabled for the base product when the pager is
        // empty.
        menu.menu.getItem(1).isVisible = !product.isFavorites
        menu.menu.getItem(2).isVisible = product.isFavorites
        menu.menu.getItem(3).isVisible = !isMain
        menu.menu.getItem(4).isEnabled = !isMain || adapter!!.data.isNotEmpty()
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.makeBase -> presenter.setMainProduct(product)
                // The corporate-price bottom sheet opens only if the feature is on, the client is
                // staff, and the corporate price is positive and differs from the regular price.
                // Otherwise the product is added with the "ecommerce" type.
                R.id.addToCart -> if (SettingsStorage.isCorporatePriceFeatureEnabled && UserInfoStorage.clientIsStaff && product.prices.corporatePrice > 0 && product.prices.corporatePrice != product.prices.price) {
                    presenter.productListPresenter.showCorpBottomSheet(requireContext(), product) { prod, type, bottomSheet ->
                        presenter.productListPresenter.addToCart(prod, type)
                        bottomSheet.hide()
                    }
                } else presenter.productListPresenter.addToCart(product, "ecommerce")
                R.id.addToFavourites, R.id.deleteFromFavorites -> {
                    // The callback is registered before the toggle so that the product's flag
                    // updates. The next time the menu opens, it reads that flag to choose between
                    // items 1 and 2.
                    presenter.productListPresenter.setFavoriteCallback {
                        product.isFavorites = it
                    }
                    presenter.productListPresenter.switchFavoriteStatus(product)
                }
                R.id.addToWishlist -> findNavController().navigate(
                    R.id.action_add_to_wishlist,
                    Bundle().apply { putInt("productId", product.id) }
                )
                // Local removal runs in the callback given to removeProductFromCompare. isMain
                // tells the presenter whether the base product or a pager product was removed.
                R.id.deleteFromCompare -> presenter.removeProductFromCompare(product.id) {
                    presenter.removeProduct(product, isMain)
                }
            }
            // Returning true marks every click as handled.
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    override fun successAddToCartResult(message: String) =
        super.successAddToCartResult(message)

    override fun successAddToFavoriteResult(message: String) =
        super.successAddToFavoriteResult(message)

    companion object {
        // Pops this screen first and then navigates with an action generated for the compare list,
        // using the base product's category id and slug.
        private fun navigateToCatalog(fragment: CompareDetailFragment,view: View)= with(fragment) {
            activity?.onBackPressed()
            findNavController().navigate(
                CompareListFragmentDirections.actionToCatalogProductsFragment(
                    presenter.baseProduct.category.id,
                    presenter.baseProduct.category.slug
                )
            )
        }
    }
}
