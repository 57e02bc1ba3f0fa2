/*
 * Supplies the task presenter as TaskContract.Presenter. It routes the concrete TaskPresenter from
 * presenterProvider through ActivityModule.provideTaskPresenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.makeTask.TaskContract;
import com.norvaria.bestliker.ui.makeTask.TaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTaskPresenterFactory implements Factory<TaskContract.Presenter<TaskContract.View>> {
  private final ActivityModule module;

  private final Provider<TaskPresenter<TaskContract.View>> presenterProvider;

  public ActivityModule_ProvideTaskPresenterFactory(
      ActivityModule module, Provider<TaskPresenter<TaskContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call fetches from presenterProvider and calls the module anew. A null return from
   * provideTaskPresenter throws NullPointerException.
   */
  @Override
  public TaskContract.Presenter<TaskContract.View> get() {
    return Preconditions.checkNotNull(
        module.provideTaskPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory, built exactly as the constructor would build it.
   */
  public static Factory<TaskContract.Presenter<TaskContract.View>> create(ActivityModule module, Provider<TaskPresenter<TaskContract.View>> presenterProvider) {
    return new ActivityModule_ProvideTaskPresenterFactory(module, presenterProvider);
  }
}
