/*
 * Produces PromocodePresenter objects on demand. The constructor and create only keep a members
 * injector plus providers for SendPromoUseCase and a CompositeDisposable. Each get call asks both
 * providers once, constructs the presenter with them in that order, and then passes it through the
 * members injector before returning that same object.
 */
package com.norvaria.bestliker.ui.mainMenu.promocode;

import com.norvaria.domain.interactor.bestliker.SendPromoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PromocodePresenter_Factory<V extends PromocodeContract.View>
    implements Factory<PromocodePresenter<V>> {
  /**
   * Applied after construction, so any fields it sets are unavailable inside PromocodePresenter's
   * constructor.
   */
  private final MembersInjector<PromocodePresenter<V>> promocodePresenterMembersInjector;

  private final Provider<SendPromoUseCase> sendPromoUseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PromocodePresenter_Factory(
      MembersInjector<PromocodePresenter<V>> promocodePresenterMembersInjector,
      Provider<SendPromoUseCase> sendPromoUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.promocodePresenterMembersInjector = promocodePresenterMembersInjector;
    this.sendPromoUseCaseProvider = sendPromoUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PromocodePresenter<V> get() {
    return MembersInjectors.injectMembers(
        promocodePresenterMembersInjector,
        new PromocodePresenter<V>(
            sendPromoUseCaseProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, with V inferred from the call site; it
   * performs no checks of its own.
   */
  public static <V extends PromocodeContract.View> Factory<PromocodePresenter<V>> create(
      MembersInjector<PromocodePresenter<V>> promocodePresenterMembersInjector,
      Provider<SendPromoUseCase> sendPromoUseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PromocodePresenter_Factory<V>(
        promocodePresenterMembersInjector, sendPromoUseCaseProvider, compositeDisposableProvider);
  }
}
