package com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's ReviewsQuestionsView by a direct field write. The method keeps the name
 * injectView that DaggerAppComponent calls, whatever the field is called.
 */
public final class SendQuestionFragment_MembersInjector implements MembersInjector<SendQuestionFragment> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  public SendQuestionFragment_MembersInjector(Provider<ReviewsQuestionsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SendQuestionFragment> create(Provider<ReviewsQuestionsView> viewProvider) {
    return new SendQuestionFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SendQuestionFragment instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(SendQuestionFragment instance, ReviewsQuestionsView view) {
    instance.reviewsView = view;
  }
}
