/*
 * Provides SpicyMemberEntryMapper objects to a dagger.internal.Factory caller; each get() call
 * goes through provideInstance() and constructs a new mapper, as newSpicyMemberEntryMapper() does.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge;

import dagger.internal.Factory;

public final class SpicyMemberEntryMapper_Factory implements Factory<SpicyMemberEntryMapper> {
  /**
   * Built once since the factory holds no state; create() always returns this same object.
   */
  private static final SpicyMemberEntryMapper_Factory INSTANCE = new SpicyMemberEntryMapper_Factory();

  @Override
  public SpicyMemberEntryMapper get() {
    return provideInstance();
  }

  public static SpicyMemberEntryMapper provideInstance() {
    return new SpicyMemberEntryMapper();
  }

  public static SpicyMemberEntryMapper_Factory create() {
    return INSTANCE;
  }

  public static SpicyMemberEntryMapper newSpicyMemberEntryMapper() {
    return new SpicyMemberEntryMapper();
  }
}
