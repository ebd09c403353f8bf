/*
 * Drives the NPS screen for one order: it checks whether the order was already rated, then shows
 * either the quiz or a notice, and submits a rating. Each request shows progress and hides it on
 * both outcomes.
 */
package com.welrelin.ui.screen.nps

import android.app.Activity
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.Presenter
import javax.inject.Inject

class NPSFragmentPresenterImpl @Inject constructor(
    view: NPSFragmentView,
    private val npsRepository: NPSFragmentRepository,
    private val analyticsManager: AnalyticsManager,
    private val orderId: Int
) : Presenter<NPSFragmentView>(view), NPSFragmentPresenter {

	override fun checkNpsStatus() {
		view?.showProgress()
		launchIOCoroutine({
			// The order id goes out as text, so orderId 42 is sent as "42".
			npsRepository.checkNpsStatus(
                NPSRequest(
                    order = orderId.toString(),
                    token = UserCredentialsStorage.apiToken
                )
            )
		}, {
			view?.hideProgress()
			// A marked status means this order already has a review, so the quiz is skipped.
			if (it?.marked!!) {
                view?.showReviewHasBeenSend()
			} else {
                view?.showQuiz()
			}
		}, {
			view?.hideProgress()
            view?.showOrderError()
		})
	}

	override fun logAnalyticsScreen(activity: Activity, screenName: String) {
        analyticsManager.logCurrentScreen(activity, screenName)
	}

	override fun sendNpsReview(text: String?, mark: Int) {
        view?.showProgress()
        launchIOCoroutine({
			// Arguments are positional (text, mark, order, token); a mark of 9 is sent as "9".
			npsRepository.sendNpsReview(
                NPSRequest(text, mark.toString(), orderId.toString(), UserCredentialsStorage.apiToken)
            )
		}, {
			view?.hideProgress()
            view?.showSuccessSendReview()
		}, {
			view?.hideProgress()
            // Failure here shows a generic retry message, not the order error used by the status
            // check.
            view?.showMessage(R.string.error_try_again_later)
		})
	}
}
