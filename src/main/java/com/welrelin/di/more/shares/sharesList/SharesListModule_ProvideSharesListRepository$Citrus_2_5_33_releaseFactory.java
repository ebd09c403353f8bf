/*
 * Supplies a SharesListRepository. get() resolves a CitrusApi from apiProvider at call time and
 * passes it with the stored module to the static provide method. That method delegates to the
 * module's provideSharesListRepository$Citrus_2_5_33_release and throws if the result is null. No
 * repository is cached, so each get() calls the module again.
 */
package com.welrelin.di.more.shares.sharesList;

import com.welrelin.data.network.CitrusApi;
import com.welrelin.ui.screen.shares.sharesList.SharesListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory implements Factory<SharesListRepository> {
  public final SharesListModule module;

  /**
   * The API provider is kept unresolved and read only inside get(), so building the factory does
   * not yet create an API object.
   */
  public final Provider<CitrusApi> apiProvider;

  public SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory(
      SharesListModule module, Provider<CitrusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SharesListRepository get() {
    // Each call re-reads apiProvider and reaches the module afresh, since this class keeps no
    // previous result.
    return provideSharesListRepository$Citrus_2_5_33_release(module, apiProvider.get());
  }

  public static SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory create(
      SharesListModule module, Provider<CitrusApi> apiProvider) {
    return new SharesListModule_ProvideSharesListRepository$Citrus_2_5_33_releaseFactory(module, apiProvider);
  }

  public static SharesListRepository provideSharesListRepository$Citrus_2_5_33_release(
      SharesListModule instance, CitrusApi api) {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSharesListRepository$Citrus_2_5_33_release(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
