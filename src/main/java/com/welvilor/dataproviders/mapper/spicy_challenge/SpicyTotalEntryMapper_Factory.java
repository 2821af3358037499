/*
 * Supplies SpicyTotalEntryMapper objects through dagger.internal.Factory; get() and
 * newSpicyTotalEntryMapper() both make a fresh mapper on every call.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyTotalEntryMapper_Factory implements Factory<SpicyTotalEntryMapper> {
  /**
   * With no state of its own, the factory exists once here, and create() returns that instance to
   * all callers.
   */
  private static final SpicyTotalEntryMapper_Factory INSTANCE = new SpicyTotalEntryMapper_Factory();

  @Override
  public SpicyTotalEntryMapper get() {
    return provideInstance();
  }

  public static SpicyTotalEntryMapper provideInstance() {
    return new SpicyTotalEntryMapper();
  }

  public static SpicyTotalEntryMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyTotalEntryMapper newSpicyTotalEntryMapper() {
    return new SpicyTotalEntryMapper();
  }
}
