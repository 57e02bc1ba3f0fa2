/*
 * Supplies a DataLogger by calling ApplicationModule.provideDataLogger with no inputs.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.data.DataLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDataLoggerFactory implements Factory<DataLogger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDataLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request and throws NullPointerException if it returns null.
   */
  @Override
  public DataLogger get() {
    return Preconditions.checkNotNull(
        module.provideDataLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataLogger> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDataLoggerFactory(module);
  }
}
