/*
 * Shows a category's products in a two-column grid, with a sort popup and a filter sheet, and
 * forwards every tap to a CatalogProductsPresenter that Koin builds from the fragment arguments.
 * The presenter answers through the view methods: setAdapter hands over the list adapter,
 * setTitles fills the toolbar and the sort and filter labels, and stopShimmer swaps the
 * placeholder for the grid. Two results come back from other screens. The filter sheet returns a
 * FacetObject through the child fragment manager, and the product screen returns a favourite
 * change through the back-stack saved state. Paging depends on hideProgress, which re-arms the
 * load-more scroll listener after each load.
 */
package com.welrelin.ui.screen.catalogProducts

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.data.pojo.main.Router
import com.welrelin.databinding.FragmentCatalogProductsBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.catalogProducts.filter.CatalogFilterFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.NavGraphAccountDirections
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.OnLoadMoreListener
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll.Companion.setupLoadMoreGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

/**
 * The products of a category with sorting and filters. Arguments: "categoryId", "categoryUri"
 * and the optional "params".
 */
class CatalogProductsFragment : BaseFragment(), CatalogProductsView {

    override fun getLayoutResId(): Int = R.layout.fragment_catalog_products

    private val binding by viewBinding(FragmentCatalogProductsBinding::bind)

    @InjectPresenter
    lateinit var presenter: CatalogProductsPresenter

    @ProvidePresenter
    fun provideCatalogProductsPresenter(): CatalogProductsPresenter = getKoinScope().get {
        parametersOf(
            arguments?.getInt("categoryId") ?: 0,
            arguments?.getString("categoryUri") ?: "",
            arguments?.getParcelable<Router.Params>("params"),
            this
        )
    }

    /**
     * Kept so that hideProgress can mark the current page as loaded; it stays null until the view
     * is created.
     */
    private var loadMoreScroll: RecyclerViewLoadMoreScroll? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setupBackButton { activity?.onBackPressed() }
            shimmer.startShimmer()
            // Sets up two columns. Each scroll near the end calls nextPage, which does nothing
            // while a load is running or when there is no next-page link.
            loadMoreScroll = productsRecyclerView.setupLoadMoreGridLayoutManager(
                2,
                object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        presenter.nextPage()
                    }
                })
            sortCatalog.setOnClickListener { showSortMenu() }
            sortIcon.setOnClickListener { showSortMenu() }
            filterCatalog.setOnClickListener { openFilters() }
            filterImage.setOnClickListener { openFilters() }
            // Switches the host to the catalog tab; this requires the host activity to be
            // MainActivity.
            backToCatalogMaterialButton.setOnClickListener {
                (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_catalog)
            }
        }

        // Listens on childFragmentManager because the filter sheet is shown there and sets its
        // result on its own parentFragmentManager. Tying the listener to viewLifecycleOwner drops
        // it with the view. A result without a facet object is ignored.
        childFragmentManager.setFragmentResultListener(
            CatalogFilterFragment.REQUEST_KEY,
            viewLifecycleOwner
        ) { _, result ->
            result.getParcelable<FacetObject>(CatalogFilterFragment.ARG_FACET_OBJECT)
                ?.let(presenter::setDataFromFilter)
        }

        // A favourite switched on the product screen comes back as "id" and "isFavorite".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("favorite")
            ?.observe(viewLifecycleOwner, Observer { result ->
                if (result != null && !result.isEmpty) {
                    presenter.setFavorite(result.getInt("id"), result.getBoolean("isFavorite"))
                }
            })
    }

    /**
     * The sort list stays empty until a category has loaded, so a tap does nothing before then.
     * ArrayAdapter shows each sort by its text form. Picking position i sends sorts[i].url, with
     * the refine type "sort", to applyFilter, which reloads the first page.
     */
    private fun showSortMenu() {
        val sorts = presenter.sorts
        if (sorts.isEmpty()) return
        val popup = ListPopupWindow(requireContext())
        popup.setAdapter(ArrayAdapter(requireContext(), R.layout.item_spinner, sorts))
        popup.anchorView = binding.sortPopupHook
        popup.setOnItemClickListener { _, _, position, _ ->
            presenter.applyFilter(sorts[position].url, "sort")
            popup.dismiss()
        }
        popup.show()
    }

    /**
     * Does nothing before a category has loaded. The tag lookup keeps a second tap from stacking
     * another sheet while one is already shown. The sheet receives the current facetObject.
     */
    private fun openFilters() {
        val category = presenter.catalogCategory ?: return
        if (childFragmentManager.findFragmentByTag(CatalogFilterFragment.TAG) != null) return
        CatalogFilterFragment.newInstance(category)
            .show(childFragmentManager, CatalogFilterFragment.TAG)
    }

    override fun setAdapter(adapter: ProductListAdapter) {
        binding.productsRecyclerView.adapter = adapter
    }

    /**
     * When no sort is marked checked, the sort label and icon keep whatever they showed before.
     */
    override fun setTitles(catalogCategory: CatalogCategory) {
        val facetObject = catalogCategory.facetObject
        with(binding) {
            toolbar.title = facetObject.category.name
            facetObject.sort.find { it.checked }?.let { sort ->
                sortCatalog.text = sort.title
                sortIcon.setImageResource(sort.getImage())
            }
            filterCatalog.text = facetObject.getFilterTitle(requireContext())
            // The filter icon is orange while some filter is on.
            filterImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    if (facetObject.isFilterEnable) R.color.citrusOrange else R.color.iconsColor
                )
            )
        }
    }

    /**
     * The empty screen and the grid are always shown one at a time.
     */
    override fun showEmptyList(show: Boolean) {
        binding.emptyScreen.visible(show)
        binding.productsRecyclerView.visible(!show)
    }

    /**
     * The presenter calls this after the first page or after an error, so the grid appears even
     * when loading failed.
     */
    override fun stopShimmer() {
        binding.shimmer.stopShimmer()
        binding.shimmer.hide()
        binding.productsRecyclerView.show()
    }

    /**
     * Returns when the product screen is already the current destination, so a quick second tap
     * pushes nothing more.
     */
    override fun openProduct(productId: Int) {
        if (findNavController().currentDestination?.id == R.id.productFragment) return
        findNavController().safeNavigate(
            CatalogProductsFragmentDirections.actionToNavGraphProduct(productId)
        )
    }

    /**
     * The snackbar action opens the cart tab.
     */
    override fun successAddToCartResult(productName: String) {
        ProductActionSnackbar.make(binding.productsRootLayout, 0, productName, "ACTION_ADD_TO_CART") {
            (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_cart)
        }.show()
    }

    /**
     * The snackbar action opens the favourites screen inside the account tab.
     */
    override fun successAddToFavoriteResult(productName: String) {
        ProductActionSnackbar.make(binding.productsRootLayout, 0, productName, "ACTION_ADD_TO_FAVORITE") {
            (requireActivity() as MainActivity).navigateToTab(
                R.id.nav_graph_account,
                NavGraphAccountDirections.actionToFavorites()
            )
        }.show()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    /**
     * Besides closing the dialog, this lets the scroll listener ask for another page. The
     * presenter calls it after every loaded page, every new first page and every error; without
     * it, paging would stop after the first request.
     */
    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
        loadMoreScroll?.setLoaded()
    }

    /**
     * Returns when there is no view, because the binding needs one. The "repeat" action is added
     * only for an error that comes before any category has loaded, and it runs getCategory again.
     * The text variant below never offers it.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        if (view == null) return
        val snackbar = BaseSnackBar.make(binding.productsRootLayout, id, Snackbar.LENGTH_LONG)
        if (isError && presenter.catalogCategory == null) {
            snackbar.setAction(R.string.txt_repeat) { presenter.getCategory() }
        }
        snackbar.show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        if (view == null) return
        BaseSnackBar.make(binding.productsRootLayout, message, Snackbar.LENGTH_LONG).show()
    }
}
