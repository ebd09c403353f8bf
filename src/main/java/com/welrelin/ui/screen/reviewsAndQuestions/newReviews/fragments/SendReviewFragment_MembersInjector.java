package com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's ReviewsQuestionsView by a direct field write. The method keeps the name
 * injectView that DaggerAppComponent calls, whatever the field is called.
 */
public final class SendReviewFragment_MembersInjector implements MembersInjector<SendReviewFragment> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  public SendReviewFragment_MembersInjector(Provider<ReviewsQuestionsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SendReviewFragment> create(Provider<ReviewsQuestionsView> viewProvider) {
    return new SendReviewFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SendReviewFragment instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(SendReviewFragment instance, ReviewsQuestionsView view) {
    instance.questionsView = view;
  }
}
