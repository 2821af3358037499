/*
 * Provides InstagramFeedMapper objects via dagger.internal.Factory; that class is annotated
 * @Singleton, yet get() and newInstagramFeedMapper() construct a new mapper per call, while
 * create() returns the one static factory.
 */
package com.welvilor.dataproviders.mapper.social_media;

import dagger.internal.Factory;

public final class InstagramFeedMapper_Factory implements Factory<InstagramFeedMapper> {
  private static final InstagramFeedMapper_Factory INSTANCE = new InstagramFeedMapper_Factory();

  @Override
  public InstagramFeedMapper get() {
    return provideInstance();
  }

  public static InstagramFeedMapper provideInstance() {
    return new InstagramFeedMapper();
  }

  public static InstagramFeedMapper_Factory create() {
    return INSTANCE;
  }

  public static InstagramFeedMapper newInstagramFeedMapper() {
    return new InstagramFeedMapper();
  }
}
