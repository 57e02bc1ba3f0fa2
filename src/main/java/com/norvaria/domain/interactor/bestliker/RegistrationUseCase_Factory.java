/*
 * Creates RegistrationUseCase objects on demand for the dependency graph. Five collaborators are
 * captured at construction: a members injector and providers for the two execution threads, a
 * CompositeDisposable and the BestLikerGateway. Each get() asks all four providers once, builds
 * the use case, then lets the injector set its fields. The factory keeps no object across calls,
 * so sharing depends on provider scope alone.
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
 * Builds a new RegistrationUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  /**
   * Sets injected fields on each RegistrationUseCase after it is constructed, never before.
   */
  private final MembersInjector<RegistrationUseCase> registrationUseCaseMembersInjector;

  /**
   * Asked on every get(), so an unscoped provider gives each use case its own executor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Stores the arguments as given. Nulls are not checked and would fail during get().
   */
  public RegistrationUseCase_Factory(
      MembersInjector<RegistrationUseCase> registrationUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.registrationUseCaseMembersInjector = registrationUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * Providers are called left to right in argument order, and all of them are called before the
   * RegistrationUseCase constructor starts.
   */
  @Override
  public RegistrationUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        registrationUseCaseMembersInjector,
        new RegistrationUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Forwards to the constructor. The declared return type is the Factory interface, hiding this
   * class from callers.
   */
  public static Factory<RegistrationUseCase> create(
      MembersInjector<RegistrationUseCase> registrationUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new RegistrationUseCase_Factory(
        registrationUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
