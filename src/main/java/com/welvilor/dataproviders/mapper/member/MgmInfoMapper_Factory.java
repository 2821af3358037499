/*
 * Provides MgmInfoMapper objects through dagger.internal.Factory; get() and newMgmInfoMapper()
 * construct a fresh mapper on each call, while create() always yields the same stateless factory.
 */
package com.welvilor.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class MgmInfoMapper_Factory implements Factory<MgmInfoMapper> {
  private static final MgmInfoMapper_Factory INSTANCE = new MgmInfoMapper_Factory();

  @Override
  public MgmInfoMapper get() {
    return provideInstance();
  }

  public static MgmInfoMapper provideInstance() {
    return new MgmInfoMapper();
  }

  public static MgmInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static MgmInfoMapper newMgmInfoMapper() {
    return new MgmInfoMapper();
  }
}
