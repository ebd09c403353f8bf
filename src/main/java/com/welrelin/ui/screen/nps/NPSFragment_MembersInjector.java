/*
 * Dagger members injector for NPSFragment. create wraps a provider of NPSFragmentPresenter, and
 * each injectMembers call asks that provider for a presenter and passes it to the static
 * injectPresenter. Whether repeated injections share one presenter depends on how the provider is
 * bound, not on this class. The static form also lets a presenter already in hand be set without a
 * provider.
 */
package com.welrelin.ui.screen.nps;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class NPSFragment_MembersInjector implements MembersInjector<NPSFragment> {
  public final Provider<NPSFragmentPresenter> presenterProvider;

  public NPSFragment_MembersInjector(Provider<NPSFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NPSFragment> create(Provider<NPSFragmentPresenter> presenterProvider) {
    return new NPSFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NPSFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NPSFragment instance, NPSFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
