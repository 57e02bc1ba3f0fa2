/*
 * An enum with one constant, so create() always returns the same INSTANCE; the factory keeps no
 * state of its own.
 */
package com.norvaria.bestliker;

import dagger.internal.Factory;

/**
 * Each get() builds a new UIThread; the component's DoubleCheck keeps one per app.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
