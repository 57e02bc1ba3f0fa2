/*
 * Supplies the my-orders presenter as MyOrderContract.Presenter. It obtains a concrete
 * MyOrderPresenter from presenterProvider and passes it to ActivityModule.provideMyOrderPresenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.myOrders.MyOrderContract;
import com.norvaria.bestliker.ui.myOrders.MyOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyOrderPresenterFactory
    implements Factory<MyOrderContract.Presenter<MyOrderContract.View>> {
  private final ActivityModule module;

  private final Provider<MyOrderPresenter<MyOrderContract.View>> presenterProvider;

  public ActivityModule_ProvideMyOrderPresenterFactory(
      ActivityModule module,
      Provider<MyOrderPresenter<MyOrderContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is remembered between calls: each get() asks presenterProvider again and calls the
   * module again. A null module result throws NullPointerException with the message below.
   */
  @Override
  public MyOrderContract.Presenter<MyOrderContract.View> get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience creator equivalent to the public constructor.
   */
  public static Factory<MyOrderContract.Presenter<MyOrderContract.View>> create(
      ActivityModule module,
      Provider<MyOrderPresenter<MyOrderContract.View>> presenterProvider) {
    return new ActivityModule_ProvideMyOrderPresenterFactory(module, presenterProvider);
  }
}
