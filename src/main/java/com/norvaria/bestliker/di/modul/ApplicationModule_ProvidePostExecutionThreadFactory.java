/*
 * Dagger factory that binds PostExecutionThread to UIThread by passing the provided UIThread
 * through ApplicationModule.providePostExecutionThread. In DaggerApplicationComponent both this
 * factory and uiThreadProvider are wrapped in DoubleCheck, so a single UIThread is shared
 * app-wide.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.UIThread;
import com.norvaria.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the UIThread from uiThreadProvider as the PostExecutionThread interface through
 * providePostExecutionThread. Each get() repeats both calls.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Supplies the UIThread on each get(); the component hands in a DoubleCheck around
   * UIThread_Factory.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // A null from the module method throws NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
