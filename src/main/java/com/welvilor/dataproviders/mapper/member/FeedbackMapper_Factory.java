/*
 * Supplies FeedbackMapper objects via dagger.internal.Factory: get() builds each through
 * provideInstance(), newFeedbackMapper() builds one directly, and create() returns the one shared
 * factory instance.
 */
package com.welvilor.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
  private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();

  @Override
  public FeedbackMapper get() {
    return provideInstance();
  }

  public static FeedbackMapper provideInstance() {
    return new FeedbackMapper();
  }

  public static FeedbackMapper_Factory create() {
    return INSTANCE;
  }

  public static FeedbackMapper newFeedbackMapper() {
    return new FeedbackMapper();
  }
}
