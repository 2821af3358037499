/*
 * Provides BadgeMapper objects via dagger.internal.Factory: get() routes through
 * provideInstance(), which constructs a fresh mapper each time, and create() returns the single
 * static factory.
 */
package com.welvilor.dataproviders.mapper.badge;

import dagger.internal.Factory;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();

  @Override
  public BadgeMapper get() {
    return provideInstance();
  }

  public static BadgeMapper provideInstance() {
    return new BadgeMapper();
  }

  public static BadgeMapper_Factory create() {
    return INSTANCE;
  }

  public static BadgeMapper newBadgeMapper() {
    return new BadgeMapper();
  }
}
