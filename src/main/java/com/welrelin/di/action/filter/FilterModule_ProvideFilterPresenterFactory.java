/*
 * Supplies FiltersPresenter objects to Dagger: each get fetches a FiltersRepository from
 * repositoryProvider and hands it to FilterModule.provideFilterPresenter through the static
 * helper, which rejects a null result.
 */
package com.welrelin.di.action.filter;

import com.welrelin.ui.screen.action.filter.FiltersPresenter;
import com.welrelin.ui.screen.action.filter.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvideFilterPresenterFactory implements Factory<FiltersPresenter> {
  public final FilterModule module;

  public final Provider<FiltersRepository> repositoryProvider;

  public FilterModule_ProvideFilterPresenterFactory(FilterModule module,
      Provider<FiltersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Nothing is cached here, so every call asks the provider and the module again; any sharing of
    // one presenter depends on them.
    return provideFilterPresenter(module, repositoryProvider.get());
  }

  public static FilterModule_ProvideFilterPresenterFactory create(FilterModule module,
      Provider<FiltersRepository> repositoryProvider) {
    return new FilterModule_ProvideFilterPresenterFactory(module, repositoryProvider);
  }

  public static FiltersPresenter provideFilterPresenter(FilterModule instance,
      FiltersRepository repository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFilterPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
