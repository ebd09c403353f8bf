/*
 * Loads promo codes page by page from the repository and fills a list adapter, driving the view's
 * progress, empty and error states. getPromoCodes runs the request through launchIOCoroutine, with
 * separate success and error callbacks. prepareList attaches the adapter and a scroll listener
 * that asks for the next page. currentPage, lastPage and isLoading are shared between the
 * callbacks and that listener.
 */
package com.welrelin.ui.screen.promoCodes

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.coupon.CouponsResponse
import com.welrelin.ui.screen.promoCodes.adapter.PromoCodesListAdapter
import com.welrelin.util.mvp.Presenter
import com.welrelin.util.ui.LastItemListenerScrollView
import javax.inject.Inject

class PromoCodesPresenterImpl @Inject constructor(
    view: PromoCodesView?,
    private val repository: PromoCodesRepository
) :
    Presenter<PromoCodesView>(view),
    PromoCodesPresenter {

    /**
     * The view must be non-null when the presenter is built, because the adapter receives it
     * directly.
     */
    private val adapter = PromoCodesListAdapter(view!!)
    private var isLoading = false
    /**
     * Both page counters start at 1, so until the first response arrives, scrolling requests
     * nothing.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1

    override fun getPromoCodes(page: Int, perPage: Int, isPaging: Boolean) {
        // Only a non-paging load shows the dialog; a next-page load uses the adapter's loading row
        // instead.
        if (!isPaging)
            view?.showProgress()
        launchIOCoroutine(
            {
                repository.getPromoCodes(page, perPage)
            }, {
                onCouponsLoaded(it!!)
            }, {
                onLoadError(isPaging)
            }
        )
    }

    private fun onCouponsLoaded(couponsResponse: CouponsResponse) {
        view?.hideProgress()
        currentPage = couponsResponse.meta.currentPage
        lastPage = couponsResponse.meta.lastPage
        // The server's page number decides the action: page 1 replaces the list, and a later page,
        // such as 2, is appended.
        if (currentPage > 1) {
            adapter.addCoupons(couponsResponse.couponList)
        } else {
            adapter.swapCouponsList(couponsResponse.couponList)
        }
        // Emptiness is judged on everything in the adapter, not only on the page just received.
        view?.showEmptyScreen(adapter.coupons.isEmpty())
        isLoading = false
    }

    private fun onLoadError(isPaging: Boolean) {
        view?.hideProgress()
        view?.showMessage(R.string.error_try_again_later)
        // Only a next-page request added the loading row; a failed first page leaves the list as is.
        if (isPaging) adapter.showLoading(false)
        isLoading = false
    }

    /**
     * The end of the list is detected on the surrounding NestedScrollView, not on the
     * RecyclerView.
     */
    override fun prepareList(recyclerView: RecyclerView, scrollView: NestedScrollView) {
        recyclerView.adapter = adapter
        scrollView.setOnScrollChangeListener(object : LastItemListenerScrollView() {
            override fun onLastItemVisible() {
                if (currentPage != lastPage && !isLoading) {
                    adapter.showLoading(true)
                    // With currentPage 2 and lastPage 5, this requests page 3 with 10 items. When
                    // currentPage reaches lastPage, no further page is requested.
                    getPromoCodes(currentPage + 1, 10, true)
                    // Blocks more page requests until the success or error callback resets the
                    // flag.
                    isLoading = true
                }
            }
        })
    }

}
