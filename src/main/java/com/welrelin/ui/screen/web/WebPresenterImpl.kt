/*
 * Loads a static page for the web screen. It shows progress, hands the repository fetch to
 * launchIOCoroutine, and hides progress in both the success and the failure callback. On success
 * it gives the page title and content to the view.
 */
package com.welrelin.ui.screen.web

import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class WebPresenterImpl @Inject constructor(view: WebFragmentView,
                                                    private val repository: WebRepository
) : Presenter<WebFragmentView>(view), WebPresenter {

    override fun getStaticPage(id: Int) {

        view?.showProgress()
        launchIOCoroutine({ repository.getStaticPage(id) },
                { staticPage ->
                    view?.hideProgress()
                    view?.loadStaticContent(staticPage?.title!!, staticPage.content!!)
                },
                {
                    view?.hideProgress()
                })
    }
}
