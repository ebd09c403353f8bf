/*
 * Presenter contract for the NPS screen: check status, log the screen, and send a review with a
 * mark.
 */
package com.welrelin.ui.screen.nps

import android.app.Activity

interface NPSFragmentPresenter {
    fun checkNpsStatus()

    fun logAnalyticsScreen(activity: Activity, screenName: String)

    fun sendNpsReview(text: String?, mark: Int)
}
