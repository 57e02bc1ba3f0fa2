/*
 * Supplies the forgot-password presenter typed as its contract interface. It asks the presenter
 * provider for a concrete ForgotPasswordPresenter and hands it to
 * ActivityModule.provideForgotPasswordPresenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordContract;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>> {
  private final ActivityModule module;

  private final Provider<ForgotPasswordPresenter<ForgotPasswordContract.View>> presenterProvider;

  public ActivityModule_ProvideForgotPasswordPresenterFactory(
      ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does no caching: each call pulls a fresh value from presenterProvider and invokes the module
   * again. A null return from the module throws NullPointerException with this message.
   */
  @Override
  public ForgotPasswordContract.Presenter<ForgotPasswordContract.View> get() {
    return Preconditions.checkNotNull(
        module.provideForgotPasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory.
   */
  public static Factory<ForgotPasswordContract.Presenter<ForgotPasswordContract.View>> create(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordContract.View>> presenterProvider) {
    return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
  }
}
