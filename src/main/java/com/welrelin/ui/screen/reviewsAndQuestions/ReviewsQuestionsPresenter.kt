/*
 * Operations the review and question screens share: paging the list, sending a question or review,
 * likes and dislikes, complaints and opening a detail. The presenter owns the list adapter, and
 * default arguments declared here apply to every implementation.
 */
package com.welrelin.ui.screen.reviewsAndQuestions

import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.reviews.CommentRequest

/**
 * One presenter per activity; its fragments take it from ReviewsQuestionsView.activityPresenter.
 */
interface ReviewsQuestionsPresenter {
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    fun complainReview(commentId: Int)

    fun getData(isLoadMore: Boolean)

    fun sendQuestion(text: String, parentId: Int? = null)

    fun sendReview(commentRequest: CommentRequest)

    fun showWarningDialog(show: Boolean, commentId: Int = 0)

    fun switchDislike(commentId: Int, isLike: Boolean, action: (isSuccess: Boolean) -> Unit)

    fun switchLike(commentId: Int, isLike: Boolean, action: (isSuccess: Boolean) -> Unit)

    fun toDetail(review: Comment)
}
