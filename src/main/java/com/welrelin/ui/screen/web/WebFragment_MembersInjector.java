/*
 * Dagger member injector for WebFragment. injectMembers takes one WebPresenter from the provider
 * given to create and writes it through injectPresenter, which can also be called directly.
 */
package com.welrelin.ui.screen.web;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter by a direct field write, so that field cannot be private.
 */
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  public final Provider<WebPresenter> presenterProvider;

  public WebFragment_MembersInjector(Provider<WebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<WebPresenter> presenterProvider) {
    return new WebFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebFragment instance, WebPresenter presenter) {
    // The field is overwritten on every injection, so a second call replaces the first presenter.
    instance.presenter = presenter;
  }
}
