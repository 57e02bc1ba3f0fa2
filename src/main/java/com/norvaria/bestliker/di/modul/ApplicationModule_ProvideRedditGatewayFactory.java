/*
 * Supplies the BestLikerGateway interface. It takes a BestLikerGatewayImpl from its provider and
 * passes it through ApplicationModule.provideRedditGateway.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.data.bestliker.BestLikerGatewayImpl;
import com.norvaria.domain.gateway.BestLikerGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRedditGatewayFactory implements Factory<BestLikerGateway> {
  private final ApplicationModule module;

  private final Provider<BestLikerGatewayImpl> bestLikerGatewayProvider;

  public ApplicationModule_ProvideRedditGatewayFactory(
      ApplicationModule module, Provider<BestLikerGatewayImpl> bestLikerGatewayProvider) {
    this.module = module;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * Each call builds the chain again: it gets an implementation from bestLikerGatewayProvider,
   * then calls the module. A null result throws NullPointerException.
   */
  @Override
  public BestLikerGateway get() {
    return Preconditions.checkNotNull(
        module.provideRedditGateway(bestLikerGatewayProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning this factory typed as Factory<BestLikerGateway>.
   */
  public static Factory<BestLikerGateway> create(ApplicationModule module, Provider<BestLikerGatewayImpl> bestLikerGatewayProvider) {
    return new ApplicationModule_ProvideRedditGatewayFactory(module, bestLikerGatewayProvider);
  }
}
