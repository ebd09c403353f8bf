/*
 * Supplies WebPresenter objects to a Dagger graph by calling WebModule's provideWebPresenter
 * method with a WebRepository taken from repositoryProvider. create only stores the module and the
 * provider. Each get() resolves the repository and then delegates to the static
 * provideWebPresenter, which rejects a null result.
 */
package com.welrelin.di.web;

import com.welrelin.ui.screen.web.WebPresenter;
import com.welrelin.ui.screen.web.WebRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebPresenterFactory implements Factory<WebPresenter> {
  public final WebModule module;

  public final Provider<WebRepository> repositoryProvider;

  public WebModule_ProvideWebPresenterFactory(WebModule module,
      Provider<WebRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebPresenter get() {
    // Each call asks the provider for a repository and calls the module again, so whether
    // presenters are shared depends on the module and the provider.
    return provideWebPresenter(module, repositoryProvider.get());
  }

  public static WebModule_ProvideWebPresenterFactory create(WebModule module,
      Provider<WebRepository> repositoryProvider) {
    return new WebModule_ProvideWebPresenterFactory(module, repositoryProvider);
  }

  public static WebPresenter provideWebPresenter(WebModule instance,
      WebRepository repository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideWebPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
