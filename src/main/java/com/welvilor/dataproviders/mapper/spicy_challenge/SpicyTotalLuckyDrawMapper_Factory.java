/*
 * Provides SpicyTotalLuckyDrawMapper objects via dagger.internal.Factory; get() routes through
 * provideInstance(), which, like newSpicyTotalLuckyDrawMapper(), constructs a new mapper each
 * call.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyTotalLuckyDrawMapper_Factory implements Factory<SpicyTotalLuckyDrawMapper> {
  /**
   * A single static instance is enough because the factory keeps no state, and create() always
   * returns it.
   */
  private static final SpicyTotalLuckyDrawMapper_Factory INSTANCE = new SpicyTotalLuckyDrawMapper_Factory();

  @Override
  public SpicyTotalLuckyDrawMapper get() {
    return provideInstance();
  }

  public static SpicyTotalLuckyDrawMapper provideInstance() {
    return new SpicyTotalLuckyDrawMapper();
  }

  public static SpicyTotalLuckyDrawMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyTotalLuckyDrawMapper newSpicyTotalLuckyDrawMapper() {
    return new SpicyTotalLuckyDrawMapper();
  }
}
