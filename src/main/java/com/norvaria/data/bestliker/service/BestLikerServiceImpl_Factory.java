/*
 * Creates a new BestLikerServiceImpl around the BestLikerApi from its provider on every get(). The
 * static create method only wraps the constructor, and no members are injected afterwards.
 */
package com.norvaria.data.bestliker.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestLikerServiceImpl_Factory implements Factory<BestLikerServiceImpl> {
  private final Provider<BestLikerApi> bestLikerApiProvider;

  public BestLikerServiceImpl_Factory(Provider<BestLikerApi> bestLikerApiProvider) {
    this.bestLikerApiProvider = bestLikerApiProvider;
  }

  @Override
  public BestLikerServiceImpl get() {
    return new BestLikerServiceImpl(bestLikerApiProvider.get());
  }

  public static Factory<BestLikerServiceImpl> create(Provider<BestLikerApi> bestLikerApiProvider) {
    return new BestLikerServiceImpl_Factory(bestLikerApiProvider);
  }
}
