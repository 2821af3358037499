/*
 * Supplies FeaturedRewardMapper objects through dagger.internal.Factory; that class is marked
 * @Singleton, but get() and newFeaturedRewardMapper() still construct a new mapper per call, and
 * create() returns the shared factory.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class FeaturedRewardMapper_Factory implements Factory<FeaturedRewardMapper> {
  private static final FeaturedRewardMapper_Factory INSTANCE = new FeaturedRewardMapper_Factory();

  @Override
  public FeaturedRewardMapper get() {
    return provideInstance();
  }

  public static FeaturedRewardMapper provideInstance() {
    return new FeaturedRewardMapper();
  }

  public static FeaturedRewardMapper_Factory create() {
    return INSTANCE;
  }

  public static FeaturedRewardMapper newFeaturedRewardMapper() {
    return new FeaturedRewardMapper();
  }
}
