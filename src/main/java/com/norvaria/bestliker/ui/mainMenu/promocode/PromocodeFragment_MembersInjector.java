/*
 * Injects a PromocodeFragment's presenter field after the fragment exists: create stores a
 * presenter provider, and each injectMembers call asks it for one presenter and assigns it
 * directly, so the field must remain accessible from this package.
 */
package com.norvaria.bestliker.ui.mainMenu.promocode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromocodeFragment_MembersInjector implements MembersInjector<PromocodeFragment> {
  private final Provider<PromocodeContract.Presenter<PromocodeContract.View>> presenterProvider;

  public PromocodeFragment_MembersInjector(
      Provider<PromocodeContract.Presenter<PromocodeContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromocodeFragment> create(
      Provider<PromocodeContract.Presenter<PromocodeContract.View>> presenterProvider) {
    return new PromocodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromocodeFragment instance) {
    // Null fragments fail here with NullPointerException rather than later at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
