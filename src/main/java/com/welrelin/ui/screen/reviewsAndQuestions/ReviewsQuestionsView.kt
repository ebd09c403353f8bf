/*
 * Declares the Moxy view contract for the reviews and questions screen: auth checks with
 * callbacks, FAB visibility, a warning dialog tied to a comment id, and navigation to a comment's
 * detail. It re-declares BaseView's message methods to pin their state strategy.
 */
package com.welrelin.ui.screen.reviewsAndQuestions

import androidx.annotation.StringRes

import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.util.mvp.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ReviewsQuestionsView : BaseView {

    val activityPresenter: ReviewsQuestionsPresenter

    /**
     * Both callbacks are optional and default to null; runnableAction receives an isFirst flag.
     */
    fun checkAuth(runnableAction: ((isFirst: Boolean) -> Unit)? = null, cancelAction: (() -> Unit)? = null)

    fun showFab(show: Boolean)

    /**
     * commentId defaults to 0 when no specific comment is passed.
     */
    fun showWarningDialog(show: Boolean, commentId: Int = 0)

    fun toDetail(review: Comment)


    /**
     * OneExecutionStateStrategy makes Moxy run each message command once instead of replaying it
     * when the view reattaches; the body only delegates to BaseView.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(@StringRes message: Int, needResult: Boolean) {
        super.showMessage(message, needResult)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(errorNumber: String, @StringRes message: Int, needResult: Boolean) {
        super.showMessage(errorNumber, message, needResult)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, needResult: Boolean) {
        super.showMessage(message, needResult)
    }

    /**
     * Plain delegation to BaseView, with no strategy annotation added here.
     */
    override fun hideProgress() {
        super.hideProgress()
    }

    override fun showProgress() {
        super.showProgress()
    }


}
