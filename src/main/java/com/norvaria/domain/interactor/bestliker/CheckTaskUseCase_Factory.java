/*
 * Builds CheckTaskUseCase objects for dependency injection. Each get() pulls a thread executor, a
 * post-execution thread, a CompositeDisposable and a BestLikerGateway from four providers and
 * passes them to the constructor in that order. It then runs the members injector on the result
 * before returning it. No instance is kept, so each call makes a new use case, and sharing of
 * dependencies is governed by the providers. The static create method only stores its five
 * arguments.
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

public final class CheckTaskUseCase_Factory implements Factory<CheckTaskUseCase> {
  /**
   * It runs after the constructor, so the constructor cannot depend on anything it injects.
   */
  private final MembersInjector<CheckTaskUseCase> checkTaskUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public CheckTaskUseCase_Factory(
      MembersInjector<CheckTaskUseCase> checkTaskUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.checkTaskUseCaseMembersInjector = checkTaskUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public CheckTaskUseCase get() {
    // The object is constructed, then injected, and the caller receives the value
    // MembersInjectors.injectMembers returns.
    return MembersInjectors.injectMembers(
        checkTaskUseCaseMembersInjector,
        new CheckTaskUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Nothing is validated here, so a null provider only fails at the first get().
   */
  public static Factory<CheckTaskUseCase> create(
      MembersInjector<CheckTaskUseCase> checkTaskUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new CheckTaskUseCase_Factory(
        checkTaskUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
