/*
 * Produces ActivatedVKUseCase objects for dependency injection. Each get() draws a thread
 * executor, a post-execution thread, a CompositeDisposable and a BestLikerGateway from four
 * providers and passes them to the constructor in that order. It then runs the members injector on
 * the result before returning it. No instance is cached, so each call returns a new use case, and
 * whether dependencies are shared between calls is decided by the providers alone. The static
 * create method only stores its five arguments.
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

public final class ActivatedVKUseCase_Factory implements Factory<ActivatedVKUseCase> {
  /**
   * It is applied once construction has finished, so the constructor cannot rely on anything it
   * sets.
   */
  private final MembersInjector<ActivatedVKUseCase> activatedVKUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public ActivatedVKUseCase_Factory(
      MembersInjector<ActivatedVKUseCase> activatedVKUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.activatedVKUseCaseMembersInjector = activatedVKUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public ActivatedVKUseCase get() {
    // Build first, then inject; the caller gets the object returned by
    // MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        activatedVKUseCaseMembersInjector,
        new ActivatedVKUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Arguments are stored as given, so a null provider shows up only as an exception in a later
   * get().
   */
  public static Factory<ActivatedVKUseCase> create(
      MembersInjector<ActivatedVKUseCase> activatedVKUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new ActivatedVKUseCase_Factory(
        activatedVKUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
