/*
 * Supplies MyRewardMapper objects through dagger.internal.Factory; get() builds a new mapper each
 * call despite its @Singleton mark, and create() returns one shared factory.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class MyRewardMapper_Factory implements Factory<MyRewardMapper> {
  private static final MyRewardMapper_Factory INSTANCE = new MyRewardMapper_Factory();

  @Override
  public MyRewardMapper get() {
    return provideInstance();
  }

  public static MyRewardMapper provideInstance() {
    return new MyRewardMapper();
  }

  public static MyRewardMapper_Factory create() {
    return INSTANCE;
  }

  public static MyRewardMapper newMyRewardMapper() {
    return new MyRewardMapper();
  }
}
