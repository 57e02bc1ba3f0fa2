/*
 * Hands out LoginUseCase objects to the dependency graph. One members injector and four providers
 * are captured once; they are used again on every get(). The factory itself caches nothing. Each
 * call pulls four fresh values, constructs the use case and runs field injection on it. Sharing of
 * the executor, disposable container or gateway between use cases therefore follows from the
 * providers' own scoping.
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
 * Builds a new LoginUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Sets the use case's injected fields after construction. Fields it writes cannot be relied on
   * inside the LoginUseCase constructor.
   */
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  /**
   * Kept as a provider, so a value is fetched at each get(). If the provider is unscoped, each
   * LoginUseCase sees a different executor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * No null checks are made here. A missing provider fails later, when get() dereferences it.
   */
  public LoginUseCase_Factory(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * The arguments are evaluated left to right, so ThreadExecutor is requested first and
   * BestLikerGateway last, all before LoginUseCase's constructor runs.
   */
  @Override
  public LoginUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector,
        new LoginUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Same as the constructor; the static form returns the Factory interface rather than the
   * concrete class.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new LoginUseCase_Factory(
        loginUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
