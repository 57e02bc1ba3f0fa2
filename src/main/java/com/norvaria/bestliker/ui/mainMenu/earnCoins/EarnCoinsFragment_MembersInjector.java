/*
 * Fills in an already constructed EarnCoinsFragment: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and writes it straight into the fragment's
 * presenter field, which must therefore stay accessible from this package.
 */
package com.norvaria.bestliker.ui.mainMenu.earnCoins;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnCoinsFragment_MembersInjector implements MembersInjector<EarnCoinsFragment> {
  private final Provider<EarnCoinsContract.Presenter<EarnCoinsContract.View>> presenterProvider;

  public EarnCoinsFragment_MembersInjector(
      Provider<EarnCoinsContract.Presenter<EarnCoinsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarnCoinsFragment> create(
      Provider<EarnCoinsContract.Presenter<EarnCoinsContract.View>> presenterProvider) {
    return new EarnCoinsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarnCoinsFragment instance) {
    // A null fragment is rejected before the provider is touched, so no presenter is requested for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
