/*
 * Supplies a BestLikerApi by passing an OkHttpClient from clientProvider to
 * ApplicationModule.provideSferaApi.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.data.bestliker.service.BestLikerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideSferaApiFactory implements Factory<BestLikerApi> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideSferaApiFactory(
      ApplicationModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call requests a client and calls the module again, so no BestLikerApi is cached here. A
   * null result throws NullPointerException.
   */
  @Override
  public BestLikerApi get() {
    return Preconditions.checkNotNull(
        module.provideSferaApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as Factory<BestLikerApi>.
   */
  public static Factory<BestLikerApi> create(
      ApplicationModule module, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideSferaApiFactory(module, clientProvider);
  }
}
