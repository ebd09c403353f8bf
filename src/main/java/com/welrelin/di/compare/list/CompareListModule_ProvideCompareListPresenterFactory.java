/*
 * Supplies a CompareListPresenter on demand. get() takes a CompareListRepository from its provider
 * and passes it to the module's provideCompareListPresenter, which must not return null. The
 * static create and provideCompareListPresenter methods let callers build the factory, or run the
 * provision step, without holding a factory instance.
 */
package com.welrelin.di.compare.list;

import com.welrelin.ui.screen.compare.list.CompareListPresenter;
import com.welrelin.ui.screen.compare.list.CompareListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompareListModule_ProvideCompareListPresenterFactory implements Factory<CompareListPresenter> {
  public final CompareListModule module;

  public final Provider<CompareListRepository> repositoryProvider;

  public CompareListModule_ProvideCompareListPresenterFactory(CompareListModule module,
      Provider<CompareListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here. Each call asks the repository provider again and runs the module
   * method again.
   */
  @Override
  public CompareListPresenter get() {
    return provideCompareListPresenter(module, repositoryProvider.get());
  }

  public static CompareListModule_ProvideCompareListPresenterFactory create(
      CompareListModule module, Provider<CompareListRepository> repositoryProvider) {
    return new CompareListModule_ProvideCompareListPresenterFactory(module, repositoryProvider);
  }

  public static CompareListPresenter provideCompareListPresenter(CompareListModule instance,
      CompareListRepository repository) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller gets either a presenter or an exception.
    return Preconditions.checkNotNull(instance.provideCompareListPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
