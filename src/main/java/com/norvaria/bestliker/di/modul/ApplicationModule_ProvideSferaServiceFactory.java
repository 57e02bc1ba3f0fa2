/*
 * Supplies the BestLikerService interface. It takes a BestLikerServiceImpl from
 * redditServiceProvider and hands it to ApplicationModule.provideSferaService.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.data.bestliker.service.BestLikerService;
import com.norvaria.data.bestliker.service.BestLikerServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSferaServiceFactory implements Factory<BestLikerService> {
  private final ApplicationModule module;

  private final Provider<BestLikerServiceImpl> redditServiceProvider;

  public ApplicationModule_ProvideSferaServiceFactory(
      ApplicationModule module, Provider<BestLikerServiceImpl> redditServiceProvider) {
    this.module = module;
    this.redditServiceProvider = redditServiceProvider;
  }

  /**
   * No result is stored: every call fetches the implementation and invokes the module again. A
   * null module result throws NullPointerException with this message.
   */
  @Override
  public BestLikerService get() {
    return Preconditions.checkNotNull(
        module.provideSferaService(redditServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that wraps the module and provider in a new factory typed as
   * Factory<BestLikerService>.
   */
  public static Factory<BestLikerService> create(
      ApplicationModule module, Provider<BestLikerServiceImpl> redditServiceProvider) {
    return new ApplicationModule_ProvideSferaServiceFactory(module, redditServiceProvider);
  }
}
