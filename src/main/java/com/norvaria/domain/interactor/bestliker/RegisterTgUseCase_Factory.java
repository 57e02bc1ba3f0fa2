/*
 * Builds a new RegisterTgUseCase for every request from the dependency graph. The factory holds a
 * members injector and four providers and does no caching of its own. A get() call pulls one value
 * from each provider in parameter order and constructs the use case with them. It then runs the
 * injector over the object before returning it. Whether use cases share an executor or disposable
 * container is left to the providers' scoping.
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
 * Builds a new RegisterTgUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class RegisterTgUseCase_Factory implements Factory<RegisterTgUseCase> {
  /**
   * Performs field injection on each new RegisterTgUseCase once its constructor has returned.
   */
  private final MembersInjector<RegisterTgUseCase> registerTgUseCaseMembersInjector;

  /**
   * A provider rather than a ready value, so the executor is looked up on every get() instead of
   * once at factory creation.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Plain assignment with no validation. A null provider is only noticed when get() calls it.
   */
  public RegisterTgUseCase_Factory(
      MembersInjector<RegisterTgUseCase> registerTgUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.registerTgUseCaseMembersInjector = registerTgUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * If any provider throws, the ones after it in the argument list are never called and no use
   * case is built.
   */
  @Override
  public RegisterTgUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        registerTgUseCaseMembersInjector,
        new RegisterTgUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<RegisterTgUseCase> create(
      MembersInjector<RegisterTgUseCase> registerTgUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new RegisterTgUseCase_Factory(
        registerTgUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
