/*
 * Supplies the login presenter as LoginContract.Presenter. It passes the concrete LoginPresenter
 * from presenterProvider into ActivityModule.provideLoginPresenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.login.LoginContract;
import com.norvaria.bestliker.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginContract.Presenter<LoginContract.View>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginContract.View>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module, Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call repeats both steps, so it is scoped only if a caller wraps this factory. A null
   * module result throws NullPointerException.
   */
  @Override
  public LoginContract.Presenter<LoginContract.View> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module and provider, typed as Factory.
   */
  public static Factory<LoginContract.Presenter<LoginContract.View>> create(ActivityModule module, Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }
}
