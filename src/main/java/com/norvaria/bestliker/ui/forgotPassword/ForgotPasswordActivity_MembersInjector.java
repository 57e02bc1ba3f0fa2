/*
 * Fills the presenter field of an already constructed ForgotPasswordActivity from a Dagger
 * provider, so the activity obtains its presenter by injection rather than building one itself.
 */
package com.norvaria.bestliker.ui.forgotPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is called, so no
    // presenter is created needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
