/*
 * Supplies IntruderRepository instances for dependency injection; the factory itself is one
 * shared, stateless instance.
 */
package com.vellaria.applock.intruder.repository;

import dagger.internal.Factory;

public final class IntruderRepository_Factory implements Factory<IntruderRepository> {
  private static final IntruderRepository_Factory INSTANCE = new IntruderRepository_Factory();

  @Override
  public IntruderRepository get() {
    // Every call builds a new repository, as provideInstance and newInstance also do.
    return provideInstance();
  }

  public static IntruderRepository_Factory create() {
    return INSTANCE;
  }

  public static IntruderRepository provideInstance() {
    return new IntruderRepository();
  }

  public static IntruderRepository newInstance() {
    return new IntruderRepository();
  }
}
