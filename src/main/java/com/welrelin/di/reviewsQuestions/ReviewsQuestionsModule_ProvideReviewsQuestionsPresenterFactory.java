/*
 * Creates a ReviewsQuestionsPresenter for Dagger. get() pulls a ReviewsQuestionsRepository from
 * repositoryProvider and passes it to ReviewsQuestionsModule.provideReviewsQuestionsPresenter
 * through the static helper, which turns a null result into an exception. The factory stores just
 * the module and provider, so each get() resolves the repository again and calls the module again.
 */
package com.welrelin.di.reviewsQuestions;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsPresenter;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory implements Factory<ReviewsQuestionsPresenter> {
  public final ReviewsQuestionsModule module;

  public final Provider<ReviewsQuestionsRepository> repositoryProvider;

  /**
   * No argument is checked here; a null repositoryProvider only shows up as a NullPointerException
   * on the first get().
   */
  public ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory(
      ReviewsQuestionsModule module, Provider<ReviewsQuestionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsQuestionsPresenter get() {
    return provideReviewsQuestionsPresenter(module, repositoryProvider.get());
  }

  public static ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory create(
      ReviewsQuestionsModule module, Provider<ReviewsQuestionsRepository> repositoryProvider) {
    return new ReviewsQuestionsModule_ProvideReviewsQuestionsPresenterFactory(module, repositoryProvider);
  }

  /**
   * The static form serves callers that hold the module and a repository directly. A null result
   * raises NullPointerException with the message below.
   */
  public static ReviewsQuestionsPresenter provideReviewsQuestionsPresenter(
      ReviewsQuestionsModule instance, ReviewsQuestionsRepository repository) {
    return Preconditions.checkNotNull(instance.provideReviewsQuestionsPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
