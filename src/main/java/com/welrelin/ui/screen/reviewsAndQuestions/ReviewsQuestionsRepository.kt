/*
 * Network side of the review and question screens: one page of reviews or questions per product,
 * sending and complaining calls that answer with a Boolean, and like and dislike switches that
 * return a Rate.
 */
package com.welrelin.ui.screen.reviewsAndQuestions

import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.data.pojo.reviews.Rate
import com.welrelin.data.pojo.reviews.ReviewsQuestionsResponse

interface ReviewsQuestionsRepository {
    suspend fun getQuestions(productId: Int, page: Int): ReviewsQuestionsResponse

    suspend fun getReviews(productId: Int, page: Int): ReviewsQuestionsResponse

    suspend fun postComplainReview(commentId: Int): Boolean

    suspend fun sendQuestion(commentRequest: CommentRequest): Boolean

    suspend fun sendReview(commentRequest: CommentRequest): Boolean

    suspend fun switchDislike(commentId: Int, isDisliked: Boolean): Rate

    suspend fun switchLike(commentId: Int, isLiked: Boolean): Rate
}
