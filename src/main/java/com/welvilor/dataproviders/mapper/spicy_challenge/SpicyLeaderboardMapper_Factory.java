/*
 * Supplies SpicyLeaderboardMapper objects via dagger.internal.Factory; get(), provideInstance()
 * and newSpicyLeaderboardMapper() each construct a new mapper, so nothing is cached by this
 * factory.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyLeaderboardMapper_Factory implements Factory<SpicyLeaderboardMapper> {
  /**
   * The factory carries no state, so create() hands this single shared instance to every caller.
   */
  private static final SpicyLeaderboardMapper_Factory INSTANCE = new SpicyLeaderboardMapper_Factory();

  @Override
  public SpicyLeaderboardMapper get() {
    return provideInstance();
  }

  public static SpicyLeaderboardMapper provideInstance() {
    return new SpicyLeaderboardMapper();
  }

  public static SpicyLeaderboardMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyLeaderboardMapper newSpicyLeaderboardMapper() {
    return new SpicyLeaderboardMapper();
  }
}
