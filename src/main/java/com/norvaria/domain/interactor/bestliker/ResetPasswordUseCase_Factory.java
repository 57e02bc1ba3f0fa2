/*
 * Produces ResetPasswordUseCase objects for the dependency graph and holds no object between
 * calls. The injector and four providers given at construction stay fixed for the factory's life.
 * Each get() requests a ThreadExecutor, PostExecutionThread, CompositeDisposable and
 * BestLikerGateway in that order. It builds the use case from them and runs field injection on the
 * result. Whether those values are shared is set by the providers' scoping, not here.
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
 * Builds a new ResetPasswordUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  /**
   * Injects fields into each ResetPasswordUseCase. This happens only after the constructor has
   * finished, so they are not usable inside it.
   */
  private final MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector;

  /**
   * Resolved lazily on each get(), not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Assigns the five references as they are. A null is only detected when get() uses it.
   */
  public ResetPasswordUseCase_Factory(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.resetPasswordUseCaseMembersInjector = resetPasswordUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  /**
   * Because arguments are evaluated left to right, a provider that throws stops the later ones
   * from being asked and no instance is returned.
   */
  @Override
  public ResetPasswordUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        resetPasswordUseCaseMembersInjector,
        new ResetPasswordUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface type.
   */
  public static Factory<ResetPasswordUseCase> create(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new ResetPasswordUseCase_Factory(
        resetPasswordUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
