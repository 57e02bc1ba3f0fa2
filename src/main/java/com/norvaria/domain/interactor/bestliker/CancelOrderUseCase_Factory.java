/*
 * Builds CancelOrderUseCase objects for dependency injection. Each get() requests a thread
 * executor, a post-execution thread, a CompositeDisposable and a BestLikerGateway from four
 * providers and passes them to the constructor in that order. It then runs the members injector on
 * the new object before returning it. Nothing is cached, so every call yields a fresh use case,
 * and any sharing of dependencies follows from the providers' scoping alone. The static create
 * method is the usual entry point and merely stores its five arguments.
 */
package com.norvaria.domain.interactor.bestliker;

import com.norvaria.domain.executor.PostExecutionThread;
import com.norvaria.domain.executor.ThreadExecutor;
import com.norvaria.domain.gateway.BestLikerGateway;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  /**
   * It runs after the constructor, so anything it injects is absent while the constructor
   * executes.
   */
  private final MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public CancelOrderUseCase_Factory(
      MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.cancelOrderUseCaseMembersInjector = cancelOrderUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Construction precedes member injection, and the returned value is what
    // MembersInjectors.injectMembers hands back for the new instance.
    return MembersInjectors.injectMembers(
        cancelOrderUseCaseMembersInjector,
        new CancelOrderUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * No argument is checked, so a null provider fails only when get() calls it.
   */
  public static Factory<CancelOrderUseCase> create(
      MembersInjector<CancelOrderUseCase> cancelOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new CancelOrderUseCase_Factory(
        cancelOrderUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
