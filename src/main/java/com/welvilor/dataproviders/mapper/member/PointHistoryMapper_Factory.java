/*
 * Supplies PointHistoryMapper objects to a dagger.internal.Factory caller; get() calls
 * provideInstance(), which constructs a new mapper every time, and create() returns one static
 * factory that carries no state.
 */
package com.welvilor.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class PointHistoryMapper_Factory implements Factory<PointHistoryMapper> {
  private static final PointHistoryMapper_Factory INSTANCE = new PointHistoryMapper_Factory();

  @Override
  public PointHistoryMapper get() {
    return provideInstance();
  }

  public static PointHistoryMapper provideInstance() {
    return new PointHistoryMapper();
  }

  public static PointHistoryMapper_Factory create() {
    return INSTANCE;
  }

  public static PointHistoryMapper newPointHistoryMapper() {
    return new PointHistoryMapper();
  }
}
