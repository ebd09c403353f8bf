/*
 * Injects a GadgetariumPresenter into a GadgetariumFragment: injectMembers takes one from the
 * provider given at construction and hands it to injectPresenter, which writes the field.
 */
package com.welrelin.ui.screen.gadgetarium;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class GadgetariumFragment_MembersInjector implements MembersInjector<GadgetariumFragment> {
  public final Provider<GadgetariumPresenter> presenterProvider;

  public GadgetariumFragment_MembersInjector(Provider<GadgetariumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GadgetariumFragment> create(Provider<GadgetariumPresenter> presenterProvider) {
    return new GadgetariumFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GadgetariumFragment instance) {
    // A value is taken from the provider on each call; whether it is a new presenter depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GadgetariumFragment instance, GadgetariumPresenter presenter) {
    instance.presenter = presenter;
  }
}
