/*
 * A single subcomponent, built from ReviewsQuestionsModule, injects the reviews-and-questions
 * activity plus the list, detail and send fragments for both reviews and questions. The module's
 * bindings are unscoped. So each inject call that asks for a repository or presenter gets a newly
 * built one, even on the same component.
 */
package com.welrelin.di.reviewsQuestions

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.fragments.ReviewsQuestionsListFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.QuestionDetailFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.SendQuestionFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.ReviewDetailFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.SendReviewFragment
import dagger.Subcomponent

@Subcomponent(modules = [ReviewsQuestionsModule::class])
interface ReviewsQuestionsComponent {
    fun inject(activity: ReviewsQuestionsActivity)
    fun inject(fragment: ReviewsQuestionsListFragment)
    fun inject(fragment: QuestionDetailFragment)
    fun inject(fragment: SendQuestionFragment)
    fun inject(fragment: ReviewDetailFragment)
    fun inject(fragment: SendReviewFragment)
}
