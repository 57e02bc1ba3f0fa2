/*
 * Supplies PrepareMassOrderUseCase objects to the dependency graph through four providers and a
 * members injector. The injector and providers are stored once and read on each get(). Each get()
 * requests one value from every provider, passes them to the constructor in declaration order, and
 * then injects fields into the new object. No object is remembered between calls. Any sharing of
 * ThreadExecutor, PostExecutionThread, CompositeDisposable or BestLikerGateway comes from the
 * providers themselves.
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

/**
 * Builds a new PrepareMassOrderUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class PrepareMassOrderUseCase_Factory implements Factory<PrepareMassOrderUseCase> {
  /**
   * Injects the fields of each new PrepareMassOrderUseCase. Those fields are still at their
   * defaults while its constructor runs.
   */
  private final MembersInjector<PrepareMassOrderUseCase> prepareMassOrderUseCaseMembersInjector;

  /**
   * Read on every get() and never at construction, so changes in what the provider returns reach
   * the next use case built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Only assigns fields. A null argument is not rejected here and fails at the first get().
   */
  public PrepareMassOrderUseCase_Factory(
      MembersInjector<PrepareMassOrderUseCase> prepareMassOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.prepareMassOrderUseCaseMembersInjector = prepareMassOrderUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * Argument order fixes the provider call order: ThreadExecutor, PostExecutionThread,
   * CompositeDisposable, then BestLikerGateway. This order holds even if one of them throws, since
   * later providers are then never asked.
   */
  @Override
  public PrepareMassOrderUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        prepareMassOrderUseCaseMembersInjector,
        new PrepareMassOrderUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Static entry that forwards to the constructor and exposes only the Factory interface.
   */
  public static Factory<PrepareMassOrderUseCase> create(
      MembersInjector<PrepareMassOrderUseCase> prepareMassOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new PrepareMassOrderUseCase_Factory(
        prepareMassOrderUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
