/*
 * Creates ActivateITUseCase objects for dependency injection. Each get() asks four providers for a
 * thread executor, a post-execution thread, a CompositeDisposable and a BestLikerGateway, and
 * passes them to the constructor in that order. It then hands the new object to a members injector
 * before returning it. Nothing is cached, so every call builds a new use case, and sharing of
 * dependencies comes only from the providers. The static create method is the entry point and just
 * stores its five arguments.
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

public final class ActivateITUseCase_Factory implements Factory<ActivateITUseCase> {
  /**
   * It is applied after the constructor has run, so anything it sets is not yet present while the
   * constructor executes.
   */
  private final MembersInjector<ActivateITUseCase> activateITUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public ActivateITUseCase_Factory(
      MembersInjector<ActivateITUseCase> activateITUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.activateITUseCaseMembersInjector = activateITUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public ActivateITUseCase get() {
    // Construction comes first and injection second; the value returned is what
    // MembersInjectors.injectMembers gives back for the new instance.
    return MembersInjectors.injectMembers(
        activateITUseCaseMembersInjector,
        new ActivateITUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Arguments are stored unchecked, so a null provider fails only when get() calls it.
   */
  public static Factory<ActivateITUseCase> create(
      MembersInjector<ActivateITUseCase> activateITUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new ActivateITUseCase_Factory(
        activateITUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
