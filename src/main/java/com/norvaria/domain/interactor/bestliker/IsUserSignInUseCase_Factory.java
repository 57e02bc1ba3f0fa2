/*
 * Hands out IsUserSignInUseCase objects to the dependency graph and keeps no object between calls.
 * Construction or create() captures one members injector and four providers. Each get() asks every
 * provider once, builds the use case from those values, and passes it through the injector.
 * Whether two use cases share an executor, a CompositeDisposable or a BestLikerGateway depends
 * only on how those providers are scoped.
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
 * Builds a new IsUserSignInUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class IsUserSignInUseCase_Factory implements Factory<IsUserSignInUseCase> {
  /**
   * Fills the use case's injected fields. It is the only step between the constructor call and the
   * caller receiving the object.
   */
  private final MembersInjector<IsUserSignInUseCase> isUserSignInUseCaseMembersInjector;

  /**
   * Providers are held instead of values, so nothing is resolved when the factory is built. Each
   * get() makes a fresh request to every provider.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Stores the five references without checking them. A null one shows up only as a
   * NullPointerException on the first get().
   */
  public IsUserSignInUseCase_Factory(
      MembersInjector<IsUserSignInUseCase> isUserSignInUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.isUserSignInUseCaseMembersInjector = isUserSignInUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in parameter order,
   * ThreadExecutor first and BestLikerGateway last. All four are called before the constructor
   * body runs.
   */
  @Override
  public IsUserSignInUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        isUserSignInUseCaseMembersInjector,
        new IsUserSignInUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Gives the same result as the public constructor, but returns the Factory interface type so
   * callers need not name this class.
   */
  public static Factory<IsUserSignInUseCase> create(
      MembersInjector<IsUserSignInUseCase> isUserSignInUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new IsUserSignInUseCase_Factory(
        isUserSignInUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
