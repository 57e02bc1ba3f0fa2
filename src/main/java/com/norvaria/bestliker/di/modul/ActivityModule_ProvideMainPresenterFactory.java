/*
 * Supplies the main-menu presenter as MainContract.Presenter. It feeds the concrete MainPresenter
 * from presenterProvider through ActivityModule.provideMainPresenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.mainMenu.MainContract;
import com.norvaria.bestliker.ui.mainMenu.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainContract.Presenter<MainContract.View>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainContract.View>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Invokes the provider and the module on every call, with no stored result. A null from the
   * module is rejected with NullPointerException.
   */
  @Override
  public MainContract.Presenter<MainContract.View> get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns the factory typed as Factory rather than as this class.
   */
  public static Factory<MainContract.Presenter<MainContract.View>> create(ActivityModule module, Provider<MainPresenter<MainContract.View>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }
}
