/*
 * Sets the presenter field of an already constructed MyOrderActivity from a provider. The static
 * create method wraps that provider, and injectMembers throws a NullPointerException for a null
 * activity before it ever asks the provider for anything.
 */
package com.norvaria.bestliker.ui.myOrders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderContract.Presenter<MyOrderContract.View>> presenterProvider;

  public MyOrderActivity_MembersInjector(
      Provider<MyOrderContract.Presenter<MyOrderContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderContract.Presenter<MyOrderContract.View>> presenterProvider) {
    return new MyOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() happens on each injection, so whether two activities share one presenter depends
    // only on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
