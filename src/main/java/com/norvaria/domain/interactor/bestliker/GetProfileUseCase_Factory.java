/*
 * Supplies GetProfileUseCase instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Nothing is resolved when the factory is built;
 * each get() pulls every provider once, constructs the use case, and then injects its fields.
 * Whether two use cases share a ThreadExecutor, PostExecutionThread, CompositeDisposable or
 * gateway depends only on the providers passed to create.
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
 * Builds a new GetProfileUseCase on every get(). Its four constructor dependencies come from
 * providers, and field injection runs afterwards.
 */
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  /**
   * Fills the use case's injectable fields after construction, once per get().
   */
  private final MembersInjector<GetProfileUseCase> getProfileUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each get() asks this provider again, so a use case gets a new CompositeDisposable only if the
   * provider makes one per call.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  /**
   * Stores the five arguments as given without calling them; a null provider fails only later,
   * when get() calls it.
   */
  public GetProfileUseCase_Factory(
      MembersInjector<GetProfileUseCase> getProfileUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.getProfileUseCaseMembersInjector = getProfileUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // The constructor runs before member injection, so injected fields are still unset inside it;
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        getProfileUseCaseMembersInjector,
        new GetProfileUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface, so callers need not name
   * this class.
   */
  public static Factory<GetProfileUseCase> create(
      MembersInjector<GetProfileUseCase> getProfileUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new GetProfileUseCase_Factory(
        getProfileUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
