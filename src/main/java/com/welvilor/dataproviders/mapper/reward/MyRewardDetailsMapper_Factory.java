/*
 * Provides MyRewardDetailsMapper objects via dagger.internal.Factory; although the mapper class is
 * @Singleton, get() constructs a new one through provideInstance() on each call, and create()
 * returns one static factory.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class MyRewardDetailsMapper_Factory implements Factory<MyRewardDetailsMapper> {
  private static final MyRewardDetailsMapper_Factory INSTANCE = new MyRewardDetailsMapper_Factory();

  @Override
  public MyRewardDetailsMapper get() {
    return provideInstance();
  }

  public static MyRewardDetailsMapper provideInstance() {
    return new MyRewardDetailsMapper();
  }

  public static MyRewardDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static MyRewardDetailsMapper newMyRewardDetailsMapper() {
    return new MyRewardDetailsMapper();
  }
}
