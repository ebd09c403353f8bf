/*
 * Presenter of the update sheet. It logs the sheet's screen name to analytics and turns the update
 * request into an openPlayStore command on the view state.
 */
package com.welrelin.ui.screen.application_update

import android.app.Activity
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

class ApplicationUpdatePresenter(
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ApplicationUpdateView>() {

    fun logCurrentScreen(activity: Activity) {
        analyticsManager.logCurrentScreen(
            activity,
            ApplicationUpdateBottomSheetDialogFragment::class.java.simpleName
        )
    }

    fun updateApplication() {
        viewState.openPlayStore()
    }
}
