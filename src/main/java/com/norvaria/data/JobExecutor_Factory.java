/*
 * Supplies JobExecutor through a single enum constant, so create() always returns that same
 * stateless factory.
 */
package com.norvaria.data;

import dagger.internal.Factory;

/**
 * Each get() builds a new JobExecutor; the component's DoubleCheck keeps one per app.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
