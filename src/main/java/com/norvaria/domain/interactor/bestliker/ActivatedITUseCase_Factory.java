/*
 * Produces ActivatedITUseCase objects for dependency injection. On every get() it fetches a thread
 * executor, a post-execution thread, a CompositeDisposable and a BestLikerGateway from four
 * providers and passes them to the constructor in that order. It then applies the members injector
 * to the result before returning it. The factory keeps no instance, so each call gives a new use
 * case, and any sharing of dependencies comes from how the providers are scoped. The static create
 * method just stores its five arguments.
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

public final class ActivatedITUseCase_Factory implements Factory<ActivatedITUseCase> {
  /**
   * It runs after the constructor, so values it sets are not visible while the constructor is
   * executing.
   */
  private final MembersInjector<ActivatedITUseCase> activatedITUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public ActivatedITUseCase_Factory(
      MembersInjector<ActivatedITUseCase> activatedITUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.activatedITUseCaseMembersInjector = activatedITUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public ActivatedITUseCase get() {
    // The constructor runs before injectMembers, and the returned object is whatever
    // MembersInjectors.injectMembers yields for it.
    return MembersInjectors.injectMembers(
        activatedITUseCaseMembersInjector,
        new ActivatedITUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * The arguments are kept without checks, so a null provider only fails when get() dereferences
   * it.
   */
  public static Factory<ActivatedITUseCase> create(
      MembersInjector<ActivatedITUseCase> activatedITUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new ActivatedITUseCase_Factory(
        activatedITUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
