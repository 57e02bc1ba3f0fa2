/*
 * Supplies a DomainLogger by calling ApplicationModule.provideDomainLogger, which takes no inputs.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.domain.DomainLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDomainLoggerFactory implements Factory<DomainLogger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Invokes the module anew on each call. A null return throws NullPointerException with this
   * message.
   */
  @Override
  public DomainLogger get() {
    return Preconditions.checkNotNull(
        module.provideDomainLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DomainLogger> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainLoggerFactory(module);
  }
}
