/*
 * Builds CheckRegUseCase objects for dependency injection. Every get() obtains a thread executor,
 * a post-execution thread, a CompositeDisposable and a BestLikerGateway from four providers and
 * passes them to the constructor in that order. It then lets a members injector finish the object
 * before returning it. The factory holds no instance, so each call creates a new use case, and
 * dependency sharing depends only on the providers. The static create method just keeps its five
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

public final class CheckRegUseCase_Factory implements Factory<CheckRegUseCase> {
  /**
   * It runs after the constructor, so nothing it sets is available during construction.
   */
  private final MembersInjector<CheckRegUseCase> checkRegUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public CheckRegUseCase_Factory(
      MembersInjector<CheckRegUseCase> checkRegUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.checkRegUseCaseMembersInjector = checkRegUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public CheckRegUseCase get() {
    // The constructor call comes first and injection second; the result is whatever
    // MembersInjectors.injectMembers returns.
    return MembersInjectors.injectMembers(
        checkRegUseCaseMembersInjector,
        new CheckRegUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Arguments are stored unchecked, so a null provider only throws once get() dereferences it.
   */
  public static Factory<CheckRegUseCase> create(
      MembersInjector<CheckRegUseCase> checkRegUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new CheckRegUseCase_Factory(
        checkRegUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
