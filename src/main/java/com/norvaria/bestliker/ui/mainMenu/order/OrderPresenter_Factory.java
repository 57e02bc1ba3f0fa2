/*
 * Constructs OrderPresenter objects for dependency injection. The static create method and the
 * constructor only store five collaborators: a members injector and providers for
 * CreateOrderUseCase, PrepareMassOrderUseCase, CreateMassOrderUseCase and a CompositeDisposable.
 * Nothing is resolved until get is called, so building the factory does no work on the order use
 * cases and asks no provider for anything.
 */
package com.norvaria.bestliker.ui.mainMenu.order;

import com.norvaria.domain.interactor.bestliker.CreateMassOrderUseCase;
import com.norvaria.domain.interactor.bestliker.CreateOrderUseCase;
import com.norvaria.domain.interactor.bestliker.PrepareMassOrderUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderPresenter_Factory<V extends OrderContract.View>
    implements Factory<OrderPresenter<V>> {
  private final MembersInjector<OrderPresenter<V>> orderPresenterMembersInjector;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<PrepareMassOrderUseCase> prepareMassOrderUseCaseProvider;

  private final Provider<CreateMassOrderUseCase> createMassOrderUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter<V>> orderPresenterMembersInjector,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<PrepareMassOrderUseCase> prepareMassOrderUseCaseProvider,
      Provider<CreateMassOrderUseCase> createMassOrderUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.prepareMassOrderUseCaseProvider = prepareMassOrderUseCaseProvider;
    this.createMassOrderUseCaseProvider = createMassOrderUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * get resolves the four providers left to right, as Java evaluates constructor arguments, so
   * CreateOrderUseCase is obtained first and the CompositeDisposable last; their positions must
   * match OrderPresenter's constructor parameters.
   */
  @Override
  public OrderPresenter<V> get() {
    // The injector runs only after the constructor returns, so injected fields are not yet set
    // while the constructor executes; the same object is then returned.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter<V>(
            createOrderUseCaseProvider.get(),
            prepareMassOrderUseCaseProvider.get(),
            createMassOrderUseCaseProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * create adds nothing beyond the constructor; it lets callers obtain the Factory with V inferred
   * at the call site.
   */
  public static <V extends OrderContract.View> Factory<OrderPresenter<V>> create(
      MembersInjector<OrderPresenter<V>> orderPresenterMembersInjector,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<PrepareMassOrderUseCase> prepareMassOrderUseCaseProvider,
      Provider<CreateMassOrderUseCase> createMassOrderUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderPresenter_Factory<V>(
        orderPresenterMembersInjector,
        createOrderUseCaseProvider,
        prepareMassOrderUseCaseProvider,
        createMassOrderUseCaseProvider,
        compositeDisposableProvider);
  }
}
