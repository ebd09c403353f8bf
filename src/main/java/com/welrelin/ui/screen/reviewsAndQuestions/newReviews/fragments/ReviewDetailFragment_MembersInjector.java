package com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's ReviewsQuestionsView by a direct field write. The method keeps the name
 * injectView that DaggerAppComponent calls, whatever the field is called.
 */
public final class ReviewDetailFragment_MembersInjector implements MembersInjector<ReviewDetailFragment> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  public ReviewDetailFragment_MembersInjector(Provider<ReviewsQuestionsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ReviewDetailFragment> create(Provider<ReviewsQuestionsView> viewProvider) {
    return new ReviewDetailFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ReviewDetailFragment instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(ReviewDetailFragment instance, ReviewsQuestionsView view) {
    instance.reviewsView = view;
  }
}
