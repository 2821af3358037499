/*
 * Constructs BadgeDetailsMapper objects for a dagger.internal.Factory user; get() and
 * newBadgeDetailsMapper() both make a fresh mapper per call, and create() reuses one static
 * factory, which holds no state.
 */
package com.welvilor.dataproviders.mapper.badge;

import dagger.internal.Factory;

public final class BadgeDetailsMapper_Factory implements Factory<BadgeDetailsMapper> {
  private static final BadgeDetailsMapper_Factory INSTANCE = new BadgeDetailsMapper_Factory();

  @Override
  public BadgeDetailsMapper get() {
    return provideInstance();
  }

  public static BadgeDetailsMapper provideInstance() {
    return new BadgeDetailsMapper();
  }

  public static BadgeDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static BadgeDetailsMapper newBadgeDetailsMapper() {
    return new BadgeDetailsMapper();
  }
}
