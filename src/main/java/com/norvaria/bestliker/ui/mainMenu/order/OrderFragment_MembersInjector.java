/*
 * Gives an OrderFragment its presenter after the fragment is built: each injectMembers call takes
 * one value from the wrapped provider and assigns it to the fragment's presenter field, throwing
 * NullPointerException for a null fragment before asking the provider.
 */
package com.norvaria.bestliker.ui.mainMenu.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderContract.Presenter<OrderContract.View>> presenterProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderContract.Presenter<OrderContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderContract.Presenter<OrderContract.View>> presenterProvider) {
    return new OrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
