/*
 * Loads search results for a category URL on a background coroutine and reports back to the
 * attached view. A loading flag allows only one request to run at a time.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.R
import com.welrelin.base.BaseFilterPresenter
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SearchCategoriesPresenter @Inject constructor(
    view: SearchFiltersView? = null,
    private val repository: SearchFiltersRepository,
) : Presenter<SearchFiltersView>(view), BaseFilterPresenter {

    private var loading: Boolean = false

    override fun applyFilter(url: String, openCategories: Boolean) {
        // A second tap while a request is running is dropped, not queued.
        if (loading) return

        view?.showProgress()
        loading = true
        launchIOCoroutine(
            { repository.getSearchProductsByUrl(url) },
            { onLoaded(it!!, openCategories) },
            { onLoadError(it) }
        )
    }

    private fun onLoaded(response: MultiSearchResponse, openCategories: Boolean) {
        loading = false
        view?.hideProgress()
        view?.setCategory(response, openCategories)
    }

    private fun onLoadError(err: Throwable) {
        err.printStackTrace()
        // The flag is cleared on failure too, so the user can tap again to retry.
        this.loading = false
        view?.hideProgress()
        view?.showMessage(R.string.error_try_again_later)
    }
}
