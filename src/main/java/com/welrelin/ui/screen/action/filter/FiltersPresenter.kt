/*
 * Loads an action for a filter URL on an IO coroutine and reports to the view. Progress is shown
 * first and hidden on both success and failure. Success passes the action to setCategory, and
 * failure shows a try-again message. Every view call is skipped while no view is attached.
 */
package com.welrelin.ui.screen.action.filter

import com.welrelin.R
import com.welrelin.base.BaseFilterPresenter
import com.welrelin.data.pojo.action.Action
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
        view: FiltersView? = null,
        private val repository: FiltersRepository
) : Presenter<FiltersView>(view), BaseFilterPresenter {

    override fun applyFilter(url: String, needOpenCategories: Boolean) {
        view?.showProgress()

        launchIOCoroutine(
                { repository.getActionByUrl(url) },
                { onActionLoaded(it!!) },
                { handleError(it) }
        )
    }

    private fun onActionLoaded(action: Action) {
        view?.hideProgress()
        view?.setCategory(action)
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        view?.hideProgress()
        view?.showMessage(R.string.error_try_again_later)
    }
}
