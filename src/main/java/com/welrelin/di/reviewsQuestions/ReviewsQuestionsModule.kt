package com.welrelin.di.reviewsQuestions

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepositoryImpl
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.QuestionPresenterImpl
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.ReviewPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * view is the activity; its fragments get it back through provideView and take the presenter from
 * it. isReview picks the reviews presenter, otherwise the questions one.
 */
@Module
class ReviewsQuestionsModule(
    private val view: ReviewsQuestionsView,
    private val productId: Int,
    private val isReview: Boolean = true
) {

    @Provides
    fun provideView(): ReviewsQuestionsView = view

    @Provides
    fun provideReviewsQuestionsRepository(api: CitrusApi): ReviewsQuestionsRepository =
        ReviewsQuestionsRepositoryImpl(api, productId)

    @Provides
    fun provideReviewsQuestionsPresenter(repository: ReviewsQuestionsRepository): ReviewsQuestionsPresenter =
        if (isReview) ReviewPresenterImpl(view, productId, repository)
        else QuestionPresenterImpl(view, productId, repository)
}
