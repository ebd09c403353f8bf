/*
 * Produces ReviewsQuestionsRepository objects for Dagger from a CitrusApi, not the MyCitrusApi
 * used by the NPS and promo code factories. get() takes the API from apiProvider and calls
 * ReviewsQuestionsModule.provideReviewsQuestionsRepository through the static helper. Nothing is
 * cached, so each get() repeats both steps.
 */
package com.welrelin.di.reviewsQuestions;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory implements Factory<ReviewsQuestionsRepository> {
  public final ReviewsQuestionsModule module;

  public final Provider<CitrusApi> apiProvider;

  public ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory(
      ReviewsQuestionsModule module, Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReviewsQuestionsRepository get() {
    return provideReviewsQuestionsRepository(module, apiProvider.get());
  }

  /**
   * create is a plain wrapper around the constructor, with no validation.
   */
  public static ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory create(
      ReviewsQuestionsModule module, Provider<CitrusApi> apiProvider) {
    return new ReviewsQuestionsModule_ProvideReviewsQuestionsRepositoryFactory(module, apiProvider);
  }

  public static ReviewsQuestionsRepository provideReviewsQuestionsRepository(
      ReviewsQuestionsModule instance, CitrusApi api) {
    // The module's result passes through checkNotNull, so a null becomes a NullPointerException
    // with this message instead of an injected null.
    return Preconditions.checkNotNull(instance.provideReviewsQuestionsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
