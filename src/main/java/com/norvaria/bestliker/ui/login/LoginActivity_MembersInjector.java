/*
 * Assigns LoginActivity's presenter field from a Dagger provider. The activity must already exist,
 * because injection works on a constructed instance.
 */
package com.norvaria.bestliker.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter<LoginContract.View>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter<LoginContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginContract.Presenter<LoginContract.View>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null targets are rejected up front with NullPointerException, before presenterProvider.get()
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so whether activities share a presenter depends on
    // its scope.
    instance.presenter = presenterProvider.get();
  }
}
