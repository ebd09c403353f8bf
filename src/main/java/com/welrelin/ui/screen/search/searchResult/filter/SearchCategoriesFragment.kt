/*
 * Hosts the category filter pane. It reads the search response passed in through its arguments,
 * shows that response's category tree, and redraws the tree each time the presenter delivers a new
 * response after a tap. Injection in onCreate has to run before onViewCreated, because the adapter
 * is built around the injected presenter. Each new response is also passed on to the listener, and
 * the done button hands control back to that listener to open the filters.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.RefreshCatalogListener
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.FragmentSearchCategoriesBinding
import com.welrelin.di.search.filter.SearchFilterModule
import com.welrelin.util.ui.BaseSnackBar
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SearchCategoriesFragment : Fragment(), SearchFiltersView {

    @Inject
    lateinit var presenter: SearchCategoriesPresenter

    private val binding by viewBinding(FragmentSearchCategoriesBinding::bind)

    var adapter: CategoriesAdapter? = null

    var multiSearchResponse: MultiSearchResponse? = null

    var listener: RefreshCatalogListener<MultiSearchResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the filter component for this fragment and fills presenter; until this runs,
        // presenter is uninitialized.
        CitrusApplication.appComponent.get(SearchFilterModule(this)).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_categories, container, false)
    }

    override fun onDestroy() {
        // Drops the outside callback so it is not held past this fragment's destruction.
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        multiSearchResponse = arguments?.getParcelable("item")
        adapter = CategoriesAdapter(presenter)
        // Throws if the argument is missing or has no facetObject or categoriesTree, because the
        // adapter needs a non-null list.
        adapter!!.data = multiSearchResponse?.facetObject?.categoriesTree!!
        binding.categoriesRecyclerView.adapter = adapter
        binding.doneCategoriesFilter.setOnClickListener {
            showProgress()
            listener?.openFilters()
        }
    }

    override fun setCategory(response: MultiSearchResponse, needOpenCategories: Boolean) {
        multiSearchResponse = response
        adapter?.data = response.facetObject?.categoriesTree!!
        listener?.setDataFromCategory(response)
    }

    /**
     * Both progress methods assume the host activity is a BaseActivity; any other host throws a
     * ClassCastException.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(@StringRes id: Int, isError: Boolean) {
        // Returns early when there is no view, since requireView would throw.
        if (view == null) return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {
        fun newInstance(item: MultiSearchResponse): SearchCategoriesFragment {
            return SearchCategoriesFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("item", item)
                }
            }
        }
    }
}
