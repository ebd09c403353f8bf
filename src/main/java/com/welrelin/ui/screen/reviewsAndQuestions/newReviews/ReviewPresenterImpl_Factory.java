/*
 * Builds ReviewPresenterImpl instances for Dagger from a ReviewsQuestionsView, an integer limit
 * and a ReviewsQuestionsRepository. get() takes one value from each provider per call and forwards
 * them to newInstance, whose parameter order (view, limit, repository) matches the presenter
 * constructor.
 */
package com.welrelin.ui.screen.reviewsAndQuestions.newReviews;

import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsRepository;
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPresenterImpl_Factory implements Factory<ReviewPresenterImpl> {
  public final Provider<ReviewsQuestionsView> viewProvider;

  /**
   * Unboxed to the int limit in newInstance, so a null value makes get() throw
   * NullPointerException.
   */
  public final Provider<Integer> limitProvider;

  public final Provider<ReviewsQuestionsRepository> repositoryProvider;

  public ReviewPresenterImpl_Factory(Provider<ReviewsQuestionsView> viewProvider,
      Provider<Integer> limitProvider, Provider<ReviewsQuestionsRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.limitProvider = limitProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewPresenterImpl get() {
    // Providers are read again on every call, so repeated get() calls build separate presenters.
    return newInstance(viewProvider.get(), limitProvider.get(), repositoryProvider.get());
  }

  public static ReviewPresenterImpl_Factory create(Provider<ReviewsQuestionsView> viewProvider,
      Provider<Integer> limitProvider, Provider<ReviewsQuestionsRepository> repositoryProvider) {
    return new ReviewPresenterImpl_Factory(viewProvider, limitProvider, repositoryProvider);
  }

  public static ReviewPresenterImpl newInstance(ReviewsQuestionsView view, int limit,
      ReviewsQuestionsRepository repository) {
    return new ReviewPresenterImpl(view, limit, repository);
  }
}
