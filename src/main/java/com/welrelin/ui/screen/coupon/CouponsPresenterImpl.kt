/*
 * Loads coupons page by page through the repository and shows them in a CouponsListAdapter, which
 * prepareListView attaches to the view's RecyclerView. A page-1 request comes from getCoupons or
 * from picking a filter. It shows the full progress view and replaces the list. Reaching the last
 * row asks for the next page instead, with a placeholder row appended. Each response's meta sets
 * currentPage and lastPage, and the first page-1 response that carries filters fills the list
 * behind the popup.
 */
package com.welrelin.ui.screen.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.data.pojo.coupon.CouponsResponse
import com.welrelin.data.pojo.coupon.CouponsResponse.Filter
import com.welrelin.ui.screen.coupon.adapter.CouponsListAdapter
import com.welrelin.util.mvp.Presenter
import com.welrelin.util.ui.LastItemListener
import javax.inject.Inject

class CouponsPresenterImpl
@Inject constructor(
    view: CouponsListView, private val repository: CouponsRepository
) : Presenter<CouponsListView>(view), CouponsPresenter {

    // Both are copied from the last response's meta. Paging stops once they are equal, for example
    // page 3 of 3.
    private var currentPage: Int = 1
    private var lastPage: Int = 1
    // Sent with every request. It changes only when a filter is picked in the popup.
    private var selectedFilterId: Int = 0
    // Set when a next-page request starts and cleared in showCoupons or showLoadError. Repeated
    // last-item callbacks cannot request the same page twice.
    private var isLoadingMore: Boolean = false
    // Filled once by populateFilters. It also backs the popup's ArrayAdapter, so a clicked
    // position indexes straight into it.
    private var filters: MutableList<Filter> = mutableListOf()
    private var couponsAdapter: CouponsListAdapter = CouponsListAdapter(view)

    fun onFilterSelected(
        listPopupWindow: ListPopupWindow,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The title uses toString, the same text the ArrayAdapter shows for each row.
        val filter = filters[position]
        this.view?.setFilterTitle(filter.toString())
        selectedFilterId = filter.id

        // Page 1 makes showCoupons replace the list instead of appending to it.
        loadCoupons(1, 10, false)

        listPopupWindow.dismiss()
    }

    private fun populateFilters(couponResponse: CouponsResponse) {
        // With no server filters nothing is added and filters stays empty, so the next page-1
        // response tries again.
        if (couponResponse.filterList.isEmpty()) return

        val allCoupons = ContextKeeper.appContext.getString(R.string.coupon_type_all)
        val allCouponsCount = couponResponse.baseFilterCount

        // A leading entry built from the app's "all" string and baseFilterCount is put ahead of
        // the server's filters.
        val allCouponFilter = Filter(allCouponsCount, 0, allCoupons)

        filters.add(allCouponFilter)
        filters.addAll(couponResponse.filterList)

        view?.setFilterTitle(filters[0].toString())
    }

    private fun loadCoupons(
        page: Int,
        perPage: Int,
        isPaging: Boolean
    ) {
        if (!isPaging) view?.showProgress()
        // On success the response, asserted non-null, goes to showCoupons; on failure the error
        // goes to showLoadError. Every call asks for 10 items per page.
        launchIOCoroutine(
            { repository.getCoupons(selectedFilterId, page, perPage) },
            { showCoupons(it!!) },
            { showLoadError(it) })
    }

    private fun showLoadError(throwable: Throwable?) {
        throwable?.printStackTrace()

        view?.hideProgress()
        // Only a next-page request added the placeholder row that showLoading(false) drops.
        if (isLoadingMore) couponsAdapter.showLoading(false)
        isLoadingMore = false
        view?.showMessage(R.string.error_try_again_later, true)
        view?.showEmptyList(couponsAdapter.itemCount == 0)
    }

    private fun showCoupons(couponsResponse: CouponsResponse) {
        view?.hideProgress()

        currentPage = couponsResponse.meta.currentPage
        lastPage = couponsResponse.meta.lastPage

        // For a later page, addCoupons first drops the placeholder row and then appends. Page 1
        // replaces everything.
        if (currentPage > 1) {
            couponsAdapter.addCoupons(couponsResponse.couponList)
        } else {

            couponsAdapter.swapCouponsList(couponsResponse.couponList)

            if (filters.isEmpty()) populateFilters(couponsResponse)
        }

        view?.showEmptyList(couponsAdapter.itemCount == 0)

        isLoadingMore = false
    }

    override fun getCoupons() {
        // Always starts from page 1, so showCoupons replaces the list.
        loadCoupons(1, 10, false)
    }

    override fun prepareListView(recyclerView: RecyclerView) {
        recyclerView.adapter = couponsAdapter

        recyclerView.addOnScrollListener(object : LastItemListener() {
            override fun onLastItemVisible() {
                // Example: with currentPage 2, lastPage 5 and nothing pending, a placeholder row
                // is added and page 3 is requested without the full progress view.
                if (currentPage != lastPage && !isLoadingMore) {
                    couponsAdapter.showLoading(true)
                    loadCoupons(currentPage + 1, 10, true)

                    isLoadingMore = true
                }
            }
        })
    }

    override fun showFilter(filterLayout: ViewGroup) {
        // A new popup is built on each call over the current filters list. Before populateFilters
        // has added anything, it has no rows.
        val listPopupWindow = ListPopupWindow(ContextKeeper.appContext)
        val filterAdapter =
            ArrayAdapter(ContextKeeper.appContext, R.layout.spinner_item, filters)

        listPopupWindow.setAdapter(filterAdapter)
        listPopupWindow.setAnchorView(filterLayout)
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            onFilterSelected(listPopupWindow, parent, view, position, id)
        }
        listPopupWindow.show()
    }
}
