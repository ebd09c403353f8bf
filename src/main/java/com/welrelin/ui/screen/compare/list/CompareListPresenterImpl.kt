/*
 * Runs the compare list screen: each load or delete first shows progress, then calls the
 * repository through launchIOCoroutine. The result goes to showCompares and any failure goes to
 * showError. Both of these hide the progress. After a delete, the whole list is reloaded through
 * getCompares rather than edited in place.
 */
package com.welrelin.ui.screen.compare.list

import com.welrelin.R
import com.welrelin.data.pojo.compare.Compare
import com.welrelin.ui.screen.compare.adapter.CompareAdapter
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class CompareListPresenterImpl @Inject constructor(
    view: CompareListView? = null,
    private val repository: CompareListRepository
) : Presenter<CompareListView?>(view), CompareListPresenter {

    override val adapter: CompareAdapter = CompareAdapter(this)

    override fun deleteCompare(id: Int) {
        view?.showProgress()
        launchIOCoroutine({ repository.deletCompare(id) }, { getCompares() }, { showError(it) })
    }

    override fun getCompares() {
        view?.showProgress()
        launchIOCoroutine({ repository.getCompares() }, { showCompares(it) }, { showError(it) })
    }

    private fun showCompares(compare: Compare?) {
        view?.hideProgress()
        // A null Compare or null categories becomes an empty list, so the check below still shows
        // the empty view.
        adapter.data = compare?.categories ?: arrayListOf()

        if (adapter.data.isEmpty()) view?.showEmptyView()

    }



    private fun showError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.hideProgress()
        view?.showMessage(R.string.error_try_again_later, isError = true)
    }
}
