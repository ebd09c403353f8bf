/*
 * Wraps CitrusApi calls for a product's reviews and questions and turns each network response into
 * a plain result. Reads and like or dislike toggles return a response object or Rate, with an
 * empty default when data is null; complaints and sends return a Boolean. Reads take the product
 * id on each call, while sends use the id fixed at construction.
 */
package com.welrelin.ui.screen.reviewsAndQuestions

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.data.pojo.reviews.Rate
import com.welrelin.data.pojo.reviews.ReviewsQuestionsResponse

import javax.inject.Inject

class ReviewsQuestionsRepositoryImpl @Inject constructor(apiCitrus: CitrusApi, private val productId:Int): ReviewsQuestionsRepository {

    private val api = apiCitrus
    /**
     * The productId argument shadows the constructor's productId. A null data payload yields an
     * empty ReviewsQuestionsResponse rather than an error.
     */
    override suspend fun getQuestions(productId: Int, page: Int): ReviewsQuestionsResponse {
        val response = api.getAnswers(productId, page, 15, "mobile").data
        return response ?: ReviewsQuestionsResponse()
    }

    override suspend fun getReviews(productId: Int, page: Int): ReviewsQuestionsResponse {
        val response = api.getReviews(productId, page, 15, "mobile").data
        return response ?: ReviewsQuestionsResponse()
    }

    /**
     * Success here means a non-null data payload, whereas the send methods check for code 200.
     */
    override suspend fun postComplainReview(commentId: Int): Boolean {
        val response = api.postComplainReview(commentId)
        return response.data != null
    }

    override suspend fun sendQuestion(commentRequest: CommentRequest): Boolean {
        // Posts under the productId given at construction, not a per-call id.
        val response = api.sendQuestion(productId, commentRequest)
        return response.code == 200
    }

    override suspend fun sendReview(commentRequest: CommentRequest): Boolean {
        val response = api.sendReview(productId, commentRequest)
        return response.code == 200
    }

    override suspend fun switchDislike(commentId: Int, isDisliked: Boolean): Rate {
        // True adds a dislike and false removes it; a null payload returns a default Rate.
        return if(isDisliked) api.addDislike(commentId).data ?: Rate()
        else api.deleteDislike(commentId).data ?: Rate()
    }

    override suspend fun switchLike(commentId: Int, isLiked: Boolean): Rate {
        // Mirrors switchDislike, with true adding a like and false removing it.
        return if(isLiked) api.addLike(commentId).data ?: Rate()
        else api.deleteLike(commentId).data ?: Rate()
    }
}
