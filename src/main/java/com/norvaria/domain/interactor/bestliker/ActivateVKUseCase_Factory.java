/*
 * Creates ActivateVKUseCase objects for dependency injection. Every get() takes a thread executor,
 * a post-execution thread, a CompositeDisposable and a BestLikerGateway from four providers and
 * passes them to the constructor in that order. It then runs the members injector on the new
 * object before returning it. No instance is kept, so each call yields a new use case, and whether
 * dependencies are shared depends on the providers alone. The static create method is the usual
 * entry point and only stores its five arguments.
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

public final class ActivateVKUseCase_Factory implements Factory<ActivateVKUseCase> {
  /**
   * It runs after the constructor, so fields it fills are still unset during construction.
   */
  private final MembersInjector<ActivateVKUseCase> activateVKUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public ActivateVKUseCase_Factory(
      MembersInjector<ActivateVKUseCase> activateVKUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.activateVKUseCaseMembersInjector = activateVKUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public ActivateVKUseCase get() {
    // The object is built first and then injected; the caller receives what
    // MembersInjectors.injectMembers returns for it.
    return MembersInjectors.injectMembers(
        activateVKUseCaseMembersInjector,
        new ActivateVKUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Nothing is validated here, so a null provider surfaces only as an exception inside a later
   * get().
   */
  public static Factory<ActivateVKUseCase> create(
      MembersInjector<ActivateVKUseCase> activateVKUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new ActivateVKUseCase_Factory(
        activateVKUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
