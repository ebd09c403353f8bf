/*
 * Dagger members injector for ReviewsQuestionsActivity: injectMembers takes a presenter from the
 * provider and passes it to the static injectPresenter, which writes it into the activity's
 * presenter field.
 */
package com.welrelin.ui.screen.reviewsAndQuestions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class ReviewsQuestionsActivity_MembersInjector implements MembersInjector<ReviewsQuestionsActivity> {
  public final Provider<ReviewsQuestionsPresenter> presenterProvider;

  public ReviewsQuestionsActivity_MembersInjector(Provider<ReviewsQuestionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewsQuestionsActivity> create(Provider<ReviewsQuestionsPresenter> presenterProvider) {
    return new ReviewsQuestionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewsQuestionsActivity instance) {
    // The presenter is fetched from the provider on each injection, not once when this injector is
    // built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReviewsQuestionsActivity instance, ReviewsQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
