/*
 * Dagger factory for the ReviewsQuestionsView binding, which hands fragments back the activity's
 * view. get() delegates to the static provideView, passing the module stored by create() or the
 * constructor. Nothing is cached, so each get() asks the module again and receives the view object
 * the module was built with.
 */
package com.welrelin.di.reviewsQuestions;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsQuestionsModule_ProvideViewFactory implements Factory<ReviewsQuestionsView> {
  public final ReviewsQuestionsModule module;

  public ReviewsQuestionsModule_ProvideViewFactory(ReviewsQuestionsModule module) {
    this.module = module;
  }

  @Override
  public ReviewsQuestionsView get() {
    return provideView(module);
  }

  public static ReviewsQuestionsModule_ProvideViewFactory create(ReviewsQuestionsModule module) {
    return new ReviewsQuestionsModule_ProvideViewFactory(module);
  }

  /**
   * Hands back the view the module was made with. A null result throws NullPointerException here.
   */
  public static ReviewsQuestionsView provideView(ReviewsQuestionsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
