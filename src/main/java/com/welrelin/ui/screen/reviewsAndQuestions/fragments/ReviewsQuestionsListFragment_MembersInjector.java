/*
 * Gives ReviewsQuestionsListFragment the ReviewsQuestionsView bound in the activity's Dagger
 * graph: injectMembers asks the provider on each call and writes the field through injectView. The
 * field is typed as the interface, so any ReviewsQuestionsView the graph binds is accepted.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.fragments;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's ReviewsQuestionsView by a direct field write, so that field cannot be private.
 */
public final class ReviewsQuestionsListFragment_MembersInjector implements MembersInjector<ReviewsQuestionsListFragment> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  public ReviewsQuestionsListFragment_MembersInjector(Provider<ReviewsQuestionsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ReviewsQuestionsListFragment> create(Provider<ReviewsQuestionsView> viewProvider) {
    return new ReviewsQuestionsListFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ReviewsQuestionsListFragment instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(ReviewsQuestionsListFragment instance, ReviewsQuestionsView view) {
    instance.view = view;
  }
}
