/*
 * Dagger member injector for QuestionDetailFragment. create wraps a view provider, and
 * injectMembers takes one view from it per call and passes it to the static injectView, which can
 * also be called directly with a view already at hand.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's ReviewsQuestionsView by a direct field write, so that field cannot be private.
 */
public final class QuestionDetailFragment_MembersInjector implements MembersInjector<QuestionDetailFragment> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  public QuestionDetailFragment_MembersInjector(Provider<ReviewsQuestionsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<QuestionDetailFragment> create(Provider<ReviewsQuestionsView> viewProvider) {
    return new QuestionDetailFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(QuestionDetailFragment instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(QuestionDetailFragment instance, ReviewsQuestionsView view) {
    // Overwrites whatever view the field held before.
    instance.view = view;
  }
}
