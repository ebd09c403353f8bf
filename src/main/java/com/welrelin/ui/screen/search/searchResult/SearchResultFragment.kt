/*
 * Shows the product results of a text search, with paging, sharing, retry and a right-hand drawer
 * that hosts the category and filter sheets. The fragment is the view for a Moxy presenter built
 * by Koin from the "query" argument. The presenter keeps the current searchResult and calls back
 * here to set the adapter, progress, messages and the empty state. The sheets report choices
 * through filterListener or through the fragment itself, and both pass them to
 * presenter.setDataFromFilter. Paging and the filter actions read page and filter URLs from the
 * presenter's current result.
 */
package com.welrelin.ui.screen.search.searchResult

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.RefreshCatalogListener
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.FragmentSearchResultBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesFragment
import com.welrelin.ui.screen.search.searchResult.filter.SearchFilterListener
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersFragment
import com.welrelin.util.DeepLinkUtils
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.OnLoadMoreListener
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll.Companion.setupLoadMoreStaggeredLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class SearchResultFragment : BaseFragment(),
    SearchResultView, RefreshCatalogListener<MultiSearchResponse> {

    /*--
    views
    --*/

    private val binding by viewBinding(FragmentSearchResultBinding::bind)

    /*--
    variables
    --*/

    private var loadMoreScroll: RecyclerViewLoadMoreScroll? = null
    /**
     * Holds the latest filter sheet and is replaced by a new instance each time showFilters runs
     * with data.
     */
    private var filtersFragment: SearchFiltersFragment? = null

    /*--
    callbacks
    --*/

    override fun setFilterTitle(title: String) {
        binding.selectedFilter.text = title
    }

    /**
     * The progress dialog is dismissed first. On error the error layout is shown and the snackbar
     * gets a repeat action that reruns the search as a repeat request. Both branches yield the
     * snackbar from run, so the trailing show() covers either case.
     */
    override fun showMessage(message: String, isError: Boolean) {
        binding.run {
            (requireActivity() as BaseActivity).dismissProgressDialog()
            if (isError) {
                error.errorLayout.show()
                BaseSnackBar
                    .make(recyclerView, message, 0)
                    .setAction(R.string.txt_repeat) { onRetryFromMessageClick(this@SearchResultFragment, it) }
            } else {
                BaseSnackBar
                    .make(recyclerView, message, 0)
            }
        }.show()
    }

    /**
     * Same flow as the String overload, with the text taken from a string resource id.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        binding.run {
            (requireActivity() as BaseActivity).dismissProgressDialog()
            if (isError) {
                error.errorLayout.show()
                BaseSnackBar
                    .make(recyclerView, id, 0)
                    .setAction(R.string.txt_repeat) { onRetryFromCodeClick(this@SearchResultFragment, it) }
            } else {
                BaseSnackBar
                    .make(recyclerView, id, 0)
            }
        }.show()
    }

    /**
     * The snackbar action switches to the account tab and opens the favorites screen there.
     */
    override fun successAddToFavoriteResult(productName: String) {
        val snackbar = binding.run {
            ProductActionSnackbar.make(
                rootView, 0, productName,
                "ACTION_ADD_TO_FAVORITE"
            ) {
                (requireActivity() as MainActivity).navigateToTab(
                    R.id.nav_graph_account,
                    NavGraphAccountDirections.actionToFavorites()
                )
            }
        }
        snackbar.show()
    }

    /**
     * The snackbar action switches to the cart tab with no further destination.
     */
    override fun successAddToCartResult(productName: String) {
        val snackBar = binding.run {
            ProductActionSnackbar.make(
                rootView, 0, productName,
                "ACTION_ADD_TO_CART"
            ) { (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_cart) }
        }
        snackBar.show()
    }

    /**
     * Applies the apiUrl of the first default active filter, so the presenter reloads with it. If
     * the result, the facet data or the list is missing or empty, the size falls back to 0 and
     * nothing happens. With two default filters, only the apiUrl at index 0 is used.
     */
    override fun clearCategory() {
        (presenter.searchResult?.facetObject?.activeFilter?.default?.size ?: 0).let {
            if (it > 0)
                presenter.searchResult?.facetObject?.activeFilter?.default?.get(0)?.let { filter -> presenter.applyFilter(filter.apiUrl) }
        }
    }

    /*--
    listeners
    --*/

    private val filterListener = object : SearchFilterListener {

        // Handed to the filter sheet in place of the fragment, and its methods mirror the
        // fragment's own. Filter and category data both go to the same presenter method.
        override fun setDataFromFilter(item: MultiSearchResponse) {
            presenter.setDataFromFilter(item)
        }

        override fun setDataFromCategory(item: MultiSearchResponse) {
            presenter.setDataFromFilter(item)
        }

        // Sets the fragment, not this object, as the category sheet's listener, so later category
        // choices arrive at the fragment's own overrides.
        override fun openCategories() {
            if (presenter.searchResult == null) return
            SearchCategoriesFragment.newInstance(presenter.searchResult!!).also {
                it.listener = this@SearchResultFragment
                showSideSheet(it)
            }
        }

        override fun clearCategory() {
            (presenter.searchResult?.facetObject?.activeFilter?.default?.size ?: 0).let {
                if (it > 0)
                    presenter.searchResult?.facetObject?.activeFilter?.default?.get(0)?.let { filter -> presenter.applyFilter(filter.apiUrl) }
            }
        }

        override fun openFilters() {
            showFilters(presenter.searchResult)
        }

        // The object has to meet the Parcel contract, but it carries no state, so it writes
        // nothing and reports no special contents.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // the listener carries no state to parcel
        }
    }

    /*--
    public functions
    --*/

    override fun showEmptyScreen(show: Boolean) {
        binding.emptyScreen.visible(show)
    }

    /**
     * Hiding the error layout here means that a retry or a new search clears the error view left
     * by the last failure.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        binding.error.errorLayout.hide()
    }

    /**
     * Clears the pager's loading state, then dismisses the dialog. loadMoreScroll stays null until
     * onViewCreated runs, so an earlier call only dismisses the dialog.
     */
    override fun hideProgress() {
        loadMoreScroll?.setLoaded()
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun setAdapter(productListAdapter: ProductListAdapter) {
        binding.recyclerView.adapter = productListAdapter
    }

    override fun setDataFromFilter(item: MultiSearchResponse) {
        presenter.setDataFromFilter(item)
    }

    override fun setDataFromCategory(item: MultiSearchResponse) {
        presenter.setDataFromFilter(item)
    }

    /**
     * Does nothing until the presenter has a result, because the category sheet is built from it.
     */
    override fun openCategories() {
        if (presenter.searchResult == null) return
        SearchCategoriesFragment.newInstance(presenter.searchResult!!).also {
            it.listener = this
            showSideSheet(it)
        }
    }

    override fun openFilters() {
        showFilters(presenter.searchResult)
    }

    /**
     * Leaves early when productFragment is already the current destination, so repeated taps
     * cannot push the product screen twice.
     */
    override fun openProduct(productId: Int) {
        if (findNavController().currentDestination?.id == R.id.productFragment) return
        val action = SearchResultFragmentDirections.actionSearchResultFragmentToNavGraphProduct(productId)
        findNavController().navigate(action)
    }

    /**
     * Pops this screen first, then passes the uri to MainActivity's deep link handling.
     */
    override fun openProductPage(uri: String) {
        activity?.onBackPressedDispatcher?.onBackPressed()
        (requireActivity() as MainActivity).openDeepLinkUrl(uri)
    }

    /*--
    private functions
    --*/

    private fun getQuery(): String {
        // Falls back to an empty string when there are no arguments or no "query" key. The
        // presenter factory and the search field both read the query from here.
        return arguments?.getString("query") ?: ""
    }

    /**
     * Returns false on every path. Null data opens nothing, and after a sheet is shown the end
     * drawer is unlocked so that it answers to gestures.
     */
    private fun showFilters(data: MultiSearchResponse?): Boolean {
        if (data == null) return false
        filtersFragment = SearchFiltersFragment.newInstance(data, filterListener)
        showSideSheet(filtersFragment ?: return false)
        setDrawerLocked(false)
        return false
    }

    /**
     * Only the END drawer is affected. LOCK_MODE_LOCKED_CLOSED keeps it shut against swipes, and
     * LOCK_MODE_UNLOCKED allows them.
     */
    private fun setDrawerLocked(isLocked: Boolean) {
        binding.drawer.setDrawerLockMode(
            if (isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            else DrawerLayout.LOCK_MODE_UNLOCKED,
            GravityCompat.END
        )
    }

    /**
     * The query is percent-encoded. For example, "red shoes" becomes "<host>search/?query=red%20shoes",
     * and reserved characters such as &, #, + and % are encoded as well.
     */
    private fun getShareUrl() =
        "${DeepLinkUtils.Hosts.MAIN_HOST.url}search/?query=" + Uri.encode(getQuery())

    /**
     * Sends the share URL as plain text through a system chooser with a fixed title, so the user
     * picks the target app.
     */
    private fun shareResults() {
        val mIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getShareUrl())
            type = "text/plain"
        }
        val mShareIntent = Intent.createChooser(mIntent, "Поделиться")
        startActivity(mShareIntent)
    }

    /**
     * Using replace keeps one sheet at a time in sideSheetContainer. commit() is asynchronous, so
     * the drawer may start opening before the new sheet is attached.
     */
    private fun showSideSheet(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.sideSheetContainer, fragment, null)
            .commit()
        binding.drawer.openDrawer(GravityCompat.END)
    }

    /*--
    system functions
    --*/

    override fun getLayoutResId(): Int = R.layout.fragment_search_result

    /**
     * Wires the toolbar back button, pre-fills the search field with the query, and sets up the
     * paged list and the editor actions. It also wires the favorite-change observer and the filter
     * and share buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener { onNavigationClick(this@SearchResultFragment, it) }
            searchEditText.setText(getQuery())

            // pagination
            loadMoreScroll = recyclerView.setupLoadMoreStaggeredLayoutManager(2, object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Loads only when the current result has a next page URL. Before the first
                    // result, or on the last page, the chain yields null and nothing is requested.
                    presenter.searchResult?.facetObject?.pages?.nextPage?.apiUrl?.let(presenter::getNextPage)
                }
            })

            // submit search text by action done/search
            searchEditText.setOnEditorActionListener { textView, i, keyEvent -> onEditorAction(this@apply, this@SearchResultFragment, textView, i, keyEvent) }

            // apply favorite changes passed back through the saved state handle
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("favorite")?.observe(viewLifecycleOwner,
                object : Observer<Bundle> {
                    // Reads the "id" and "isFavorite" keys and ignores an empty bundle. A missing
                    // key reads as 0 or false through the Bundle getters.
                    override fun onChanged(result: Bundle) {
                        if (result != null && !result.isEmpty) {
                            presenter.setFavorite(result.getInt("id"), result.getBoolean("isFavorite"))
                        }
                    }
                })

            filter.setOnClickListener { onFilterClick(this@SearchResultFragment, it) }
            shareBtn.setOnClickListener { onShareClick(this@SearchResultFragment, it) }
        }
    }

    /*--
    moxy
    --*/

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: SearchResultPresenter

    /**
     * Moxy calls this to create the presenter, and Koin builds it with the query and this fragment
     * as parameters.
     */
    @Suppress("unused")
    @ProvidePresenter
    fun provideSearchResultPresenter(): SearchResultPresenter =
        getKoinScope().get(SearchResultPresenter::class, null) { parametersOf(getQuery(), this) }

    /*--
    click listeners
    --*/

    companion object {

        // navigation
        fun onNavigationClick(fragment: SearchResultFragment, v: View) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /**
         * The Search and Done actions both submit: they hide the keyboard, store the field text as
         * the query and fetch results with autocorrection off. The second argument is true only
         * for Done. Returning true consumes the action, and other actions return false so the
         * editor handles them.
         */
        fun onEditorAction(binding: FragmentSearchResultBinding, fragment: SearchResultFragment, tv: TextView?, actionId: Int, event: KeyEvent?) =
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    binding.searchEditText.hideKeyBoard()
                    fragment.presenter.setQuery(binding.searchEditText.text.toString())
                    fragment.presenter.getSearchResult(autoCorrectionQuery = false, actionId == EditorInfo.IME_ACTION_DONE)
                    true
                }
                else -> {
                    false
                }
            }

        /**
         * Opens the filter sheet once a category is selected, and otherwise opens the category
         * sheet first.
         */
        fun onFilterClick(fragment: SearchResultFragment, v: View) {
            if (fragment.presenter.isCategorySelected())
                fragment.showFilters(fragment.presenter.searchResult)
            else fragment.openCategories()
        }

        fun onShareClick(fragment: SearchResultFragment, v: View) {
            fragment.shareResults()
        }

        /**
         * Both retry handlers rerun the current query as a repeat request with autocorrection off.
         */
        fun onRetryFromMessageClick(fragment: SearchResultFragment, v: View) {
            fragment.presenter.getSearchResult(autoCorrectionQuery = false, sendRepeatRequest = true)
        }

        fun onRetryFromCodeClick(fragment: SearchResultFragment, v: View) {
            fragment.presenter.getSearchResult(autoCorrectionQuery = false, sendRepeatRequest = true)
        }
    }
}
