package com.welrelin.di.reviewsQuestions

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepositoryImpl
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.ReviewPresenterImpl
import dagger.Module
import dagger.Provides

/**
 * view is the activity; its fragments get it back through provideView and take the presenter from
 * it.
 */
@Module
class ReviewsQuestionsModule(private val view: ReviewsQuestionsView, private val productId: Int) {

    @Provides
    fun provideView(): ReviewsQuestionsView = view

    @Provides
    fun provideReviewsQuestionsRepository(api: CitrusApi): ReviewsQuestionsRepository =
        ReviewsQuestionsRepositoryImpl(api, productId)

    @Provides
    fun provideReviewsQuestionsPresenter(repository: ReviewsQuestionsRepository): ReviewsQuestionsPresenter =
        ReviewPresenterImpl(view, productId, repository)
}
