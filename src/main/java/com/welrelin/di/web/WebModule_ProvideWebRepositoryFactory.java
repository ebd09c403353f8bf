/*
 * Supplies WebRepository objects to a Dagger graph by passing a CitrusApi from apiProvider to
 * WebModule's provideWebRepository method. The static provideWebRepository does the module call
 * and rejects a null result.
 */
package com.welrelin.di.web;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.web.WebRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebRepositoryFactory implements Factory<WebRepository> {
  public final WebModule module;

  public final Provider<CitrusApi> apiProvider;

  public WebModule_ProvideWebRepositoryFactory(WebModule module,
      Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WebRepository get() {
    // The API is resolved from its provider on each call, before the module method runs.
    return provideWebRepository(module, apiProvider.get());
  }

  public static WebModule_ProvideWebRepositoryFactory create(WebModule module,
      Provider<CitrusApi> apiProvider) {
    return new WebModule_ProvideWebRepositoryFactory(module, apiProvider);
  }

  public static WebRepository provideWebRepository(WebModule instance, CitrusApi api) {
    // A null return from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
