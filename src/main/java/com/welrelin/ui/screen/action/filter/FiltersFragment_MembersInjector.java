/*
 * Dagger members injector for FiltersFragment, built like the categories one. injectMembers takes
 * a FiltersPresenter from the provider, and the static injectPresenter stores it in the fragment's
 * presenter field.
 */
package com.welrelin.ui.screen.action.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  public final Provider<FiltersPresenter> presenterProvider;

  public FiltersFragment_MembersInjector(Provider<FiltersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersFragment> create(Provider<FiltersPresenter> presenterProvider) {
    return new FiltersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called with a presenter obtained elsewhere, without an injector instance.
   */
  public static void injectPresenter(FiltersFragment instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
