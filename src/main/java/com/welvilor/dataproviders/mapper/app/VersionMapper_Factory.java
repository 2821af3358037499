/*
 * Hands VersionMapper objects to a dagger.internal.Factory caller: every get() goes through
 * provideInstance() and constructs a new mapper, while create() always returns the same factory,
 * which holds no state.
 */
package com.welvilor.dataproviders.mapper.app;

import dagger.internal.Factory;

public final class VersionMapper_Factory implements Factory<VersionMapper> {
  private static final VersionMapper_Factory INSTANCE = new VersionMapper_Factory();

  @Override
  public VersionMapper get() {
    return provideInstance();
  }

  public static VersionMapper provideInstance() {
    return new VersionMapper();
  }

  public static VersionMapper_Factory create() {
    return INSTANCE;
  }

  public static VersionMapper newVersionMapper() {
    return new VersionMapper();
  }
}
