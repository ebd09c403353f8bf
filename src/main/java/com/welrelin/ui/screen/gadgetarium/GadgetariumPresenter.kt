/*
 * Loads the video list from the repository on an IO coroutine and feeds it to a lazily created
 * adapter. It reports progress, success or failure to the attached view.
 */
package com.welrelin.ui.screen.gadgetarium

import com.welrelin.R
import com.welrelin.ui.screen.gadgetarium.adapter.GadgetariumListAdapter
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class GadgetariumPresenter @Inject constructor(
  private val repository: GadgetariumRepository, view: GadgetariumView? = null
) : Presenter<GadgetariumView>(view) {

    private var adapter: GadgetariumListAdapter? = null

    /**
     * The adapter is created once and reused. If it was never requested, a finished load sets no
     * items but still reports success.
     */
    fun getAdapter(): GadgetariumListAdapter {
        if (adapter == null) {
            adapter = GadgetariumListAdapter(gadgetariumView = view)
        }
        return adapter!!
    }

    fun getGadgetariumVideos() {
        view?.showProgress()
        launchIOCoroutine(
            suspendedAction = { repository.getGadgetariumVideos() },
            successAction = { adapter?.items = it ?: emptyList(); view?.onSuccess() },
            errorAction = { view?.showMessage(R.string.error_try_again_later) })
    }
}
