/*
 * Supplies SpicyCompleteEntryMapper objects to a dagger.internal.Factory caller; get() and
 * provideInstance() construct a new mapper per call, as does newSpicyCompleteEntryMapper().
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyCompleteEntryMapper_Factory implements Factory<SpicyCompleteEntryMapper> {
  /**
   * Holding no state, the factory is created once here and create() returns this same object to
   * every caller.
   */
  private static final SpicyCompleteEntryMapper_Factory INSTANCE = new SpicyCompleteEntryMapper_Factory();

  @Override
  public SpicyCompleteEntryMapper get() {
    return provideInstance();
  }

  public static SpicyCompleteEntryMapper provideInstance() {
    return new SpicyCompleteEntryMapper();
  }

  public static SpicyCompleteEntryMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyCompleteEntryMapper newSpicyCompleteEntryMapper() {
    return new SpicyCompleteEntryMapper();
  }
}
