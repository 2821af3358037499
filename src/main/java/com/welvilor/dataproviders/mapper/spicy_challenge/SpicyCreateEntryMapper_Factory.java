/*
 * Provides SpicyCreateEntryMapper objects through dagger.internal.Factory; get() delegates to
 * provideInstance(), and both it and newSpicyCreateEntryMapper() build a fresh mapper each time.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyCreateEntryMapper_Factory implements Factory<SpicyCreateEntryMapper> {
  /**
   * One static instance suffices because the factory has no fields that differ between callers of
   * create().
   */
  private static final SpicyCreateEntryMapper_Factory INSTANCE = new SpicyCreateEntryMapper_Factory();

  @Override
  public SpicyCreateEntryMapper get() {
    return provideInstance();
  }

  public static SpicyCreateEntryMapper provideInstance() {
    return new SpicyCreateEntryMapper();
  }

  public static SpicyCreateEntryMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyCreateEntryMapper newSpicyCreateEntryMapper() {
    return new SpicyCreateEntryMapper();
  }
}
