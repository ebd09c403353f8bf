/*
 * Callbacks the presenter uses to show each NPS outcome.
 */
package com.welrelin.ui.screen.nps

import com.welrelin.util.mvp.BaseView

interface NPSFragmentView : BaseView {

	fun showSuccessSendReview()

    fun showOrderError()

    fun showReviewHasBeenSend()

	fun showQuiz()

}
