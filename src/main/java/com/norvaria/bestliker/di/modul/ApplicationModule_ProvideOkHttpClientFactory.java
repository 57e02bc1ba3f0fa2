/*
 * Dagger factory for the OkHttpClient binding; DaggerApplicationComponent wraps it in DoubleCheck,
 * so provideOkHttpClient, and the interceptor it installs, runs once per component.
 */
package com.norvaria.bestliker.di.modul;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Each get() calls module.provideOkHttpClient() again. Nothing is cached here.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module);
  }
}
