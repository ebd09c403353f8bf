/*
 * Loads search results for a filter URL through launchIOCoroutine and reports progress, results
 * and errors to the attached view. applyFilter sets the loading flag and starts the request, and
 * then showCategories or onError clears the flag and hides progress.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import com.welrelin.R
import com.welrelin.base.BaseFilterPresenter
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class SearchFiltersPresenter @Inject constructor(
    view: SearchFiltersView? = null,
    private val repository: SearchFiltersRepository
) : Presenter<SearchFiltersView>(view), BaseFilterPresenter {

    private var loading: Boolean = false

    fun onError(error: Throwable) {
        error.printStackTrace()
        loading = false
        view?.hideProgress()
        view?.showMessage(R.string.error_try_again_later)
    }

    override fun applyFilter(url: String, needOpenCategories: Boolean) {
        // Calls made while a request is still in flight are ignored, so only one load runs at a
        // time.
        if (loading) return
        view?.showProgress()
        loading = true
        launchIOCoroutine(
            { repository.getSearchProductsByUrl(url) },
            { result -> showCategories(result!!, needOpenCategories) },
            { onError(it) }
        )
    }

    fun showCategories(response: MultiSearchResponse, needOpenCategories: Boolean) {
        loading = false
        view?.hideProgress()
        view?.setCategory(response, needOpenCategories)
    }

}
