/*
 * Loads shares of one type page by page for the list view and feeds each page into the adapter it
 * owns. Each getShares call asks the repository on an IO coroutine for the page after currentPage.
 * It then takes both page numbers from the response's pagination metadata, so the caller only
 * calls it again to get more. isLoading blocks a second request while one is pending, and an error
 * clears it and shows a connection message.
 */
package com.welrelin.ui.screen.shares.sharesList

import android.app.Activity
import com.welrelin.R
import com.welrelin.data.pojo.shares.SharesListResponse
import com.welrelin.ui.screen.shares.adapters.SharesListAdapter
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class SharesListPresenter @Inject constructor(
    private val repository: SharesListRepository,
    view: SharesListView?,
    private val type: String,
    private val analyticsManager: AnalyticsManager
) : Presenter<SharesListView>(view) {
    private var currentPage = 0
    private var perPage = 10
    /**
     * Starts above currentPage so the first call passes the guard before any pagination data
     * exists. The response then replaces it.
     */
    private var lastPage = 2
    private var isLoading = false

    var adapter = SharesListAdapter(view)
        private set

    private fun handleError(throwable: Throwable) {
        isLoading = false
        throwable.printStackTrace()
        view?.showMessage(R.string.error_connection)
    }

    fun getShares() {
        // Progress is shown only before the first page has loaded.
        if (currentPage == 0) view?.showProgress()

        // Example: with currentPage 1 and lastPage 3, page 2 is requested. Once currentPage equals
        // lastPage, or a request is still pending, the call does nothing.
        if (currentPage < lastPage && !isLoading) {
            isLoading = true
            val nextPage = currentPage + 1
            launchIOCoroutine(
                suspendedAction = {
                    repository.getSharesList(type, page = nextPage, perPage = perPage)
                },
                successAction = { result: SharesListResponse? ->
                    isLoading = false
                    view?.hideProgress()
                    result?.let {
                        // The page counter takes the server's page number, so the next request
                        // asks for the page after the one the server says it returned.
                        currentPage = it.meta.pagination.currentPage
                        lastPage = it.meta.pagination.lastPage

                        adapter.addItems(it.shares)

                        // A null item is appended only when more pages remain and this page held
                        // shares.
                        if (currentPage < lastPage && it.shares.isNotEmpty()) {
                            adapter.addItem(null)
                        }

                        view?.showEmpty(it.shares.isEmpty())
                    }
                },
                errorAction = ::handleError
            )
        }
    }

    fun logAnalyticsScreen(activity: Activity, screenName: String) {
        analyticsManager.logCurrentScreen(activity, screenName)
    }
}
