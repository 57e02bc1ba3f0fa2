/*
 * Constructs a BestLikerGatewayImpl from a service and a logger, taking both from their providers
 * on every get(), so each call returns a new gateway. The static create method only wraps the
 * constructor, and nothing is injected after construction.
 */
package com.norvaria.data.bestliker;

import com.norvaria.data.DataLogger;
import com.norvaria.data.bestliker.service.BestLikerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestLikerGatewayImpl_Factory implements Factory<BestLikerGatewayImpl> {
  private final Provider<BestLikerService> serviceProvider;

  private final Provider<DataLogger> loggerProvider;

  public BestLikerGatewayImpl_Factory(
      Provider<BestLikerService> serviceProvider, Provider<DataLogger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BestLikerGatewayImpl get() {
    // The service is fetched before the logger, matching the constructor's parameter order.
    return new BestLikerGatewayImpl(serviceProvider.get(), loggerProvider.get());
  }

  public static Factory<BestLikerGatewayImpl> create(
      Provider<BestLikerService> serviceProvider, Provider<DataLogger> loggerProvider) {
    return new BestLikerGatewayImpl_Factory(serviceProvider, loggerProvider);
  }
}
