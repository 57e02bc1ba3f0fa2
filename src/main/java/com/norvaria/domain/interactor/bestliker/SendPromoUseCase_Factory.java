/*
 * Builds SendPromoUseCase instances for dependency injection: each get call pulls a thread
 * executor, a post-execution thread, a disposable container and a gateway from its providers,
 * passes them to the constructor, then runs the members injector on the new object. The static
 * create method only wraps the five arguments in a new factory, so the factory holds providers
 * rather than values and resolves them again on every get.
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

public final class SendPromoUseCase_Factory implements Factory<SendPromoUseCase> {
  /**
   * Runs after construction, so any injected fields or methods on the use case see an object whose
   * constructor has already finished.
   */
  private final MembersInjector<SendPromoUseCase> sendPromoUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BestLikerGateway> bestLikerGatewayProvider;

  public SendPromoUseCase_Factory(
      MembersInjector<SendPromoUseCase> sendPromoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    this.sendPromoUseCaseMembersInjector = sendPromoUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.bestLikerGatewayProvider = bestLikerGatewayProvider;
  }

  @Override
  public SendPromoUseCase get() {
    // The four providers are called in argument order on each get, and the members injector hands
    // back the same instance it injected, which becomes this method's result.
    return MembersInjectors.injectMembers(
        sendPromoUseCaseMembersInjector,
        new SendPromoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            compositeDisposableProvider.get(),
            bestLikerGatewayProvider.get()));
  }

  public static Factory<SendPromoUseCase> create(
      MembersInjector<SendPromoUseCase> sendPromoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BestLikerGateway> bestLikerGatewayProvider) {
    return new SendPromoUseCase_Factory(
        sendPromoUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        compositeDisposableProvider,
        bestLikerGatewayProvider);
  }
}
