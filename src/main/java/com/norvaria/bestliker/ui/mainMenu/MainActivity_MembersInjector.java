/*
 * Sets MainActivity's presenter field from a Dagger provider once the activity has been
 * constructed.
 */
package com.norvaria.bestliker.ui.mainMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter<MainContract.View>> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainContract.Presenter<MainContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainContract.Presenter<MainContract.View>> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target with NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider call on each injection leaves sharing up to the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
