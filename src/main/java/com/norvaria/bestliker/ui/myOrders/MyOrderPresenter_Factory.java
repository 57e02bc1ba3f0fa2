/*
 * Builds a MyOrderPresenter for any view type V. Each get() takes its use cases and a
 * CompositeDisposable from three providers and passes them to the constructor. It then runs the
 * members injector on the new presenter before returning it. No instance is cached here, so every
 * call yields a new presenter, and any sharing of dependencies between calls comes only from the
 * providers. The static create method is the usual entry point and only stores its four arguments.
 */
package com.norvaria.bestliker.ui.myOrders;

import com.norvaria.domain.interactor.bestliker.CancelOrderUseCase;
import com.norvaria.domain.interactor.bestliker.GetMyOrdersUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory<V extends MyOrderContract.View>
    implements Factory<MyOrderPresenter<V>> {
  /**
   * It runs after the constructor, so anything it sets is not yet present while the constructor
   * executes.
   */
  private final MembersInjector<MyOrderPresenter<V>> myOrderPresenterMembersInjector;

  private final Provider<GetMyOrdersUseCase> myOrdersUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyOrderPresenter_Factory(
      MembersInjector<MyOrderPresenter<V>> myOrderPresenterMembersInjector,
      Provider<GetMyOrdersUseCase> myOrdersUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.myOrderPresenterMembersInjector = myOrderPresenterMembersInjector;
    this.myOrdersUseCaseProvider = myOrdersUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyOrderPresenter<V> get() {
    // The constructor arguments are evaluated left to right: orders use case, cancel use case,
    // then the disposable container. The result is whatever MembersInjectors returns for the new
    // object.
    return MembersInjectors.injectMembers(
        myOrderPresenterMembersInjector,
        new MyOrderPresenter<V>(
            myOrdersUseCaseProvider.get(),
            cancelOrderUseCaseProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * This is a generic static method so the caller fixes V. No argument is checked, and a null
   * provider only fails later, when get() dereferences it.
   */
  public static <V extends MyOrderContract.View> Factory<MyOrderPresenter<V>> create(
      MembersInjector<MyOrderPresenter<V>> myOrderPresenterMembersInjector,
      Provider<GetMyOrdersUseCase> myOrdersUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyOrderPresenter_Factory<V>(
        myOrderPresenterMembersInjector,
        myOrdersUseCaseProvider,
        cancelOrderUseCaseProvider,
        compositeDisposableProvider);
  }
}
