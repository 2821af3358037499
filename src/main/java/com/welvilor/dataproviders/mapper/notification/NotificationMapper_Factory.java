/*
 * Hands NotificationMapper objects to a dagger.internal.Factory caller: get() delegates to
 * provideInstance(), which constructs a fresh mapper per call, so nothing is cached here; create()
 * returns the one static factory.
 */
package com.welvilor.dataproviders.mapper.notification;

import dagger.internal.Factory;

public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  private static final NotificationMapper_Factory INSTANCE = new NotificationMapper_Factory();

  @Override
  public NotificationMapper get() {
    return provideInstance();
  }

  public static NotificationMapper provideInstance() {
    return new NotificationMapper();
  }

  public static NotificationMapper_Factory create() {
    return INSTANCE;
  }

  public static NotificationMapper newNotificationMapper() {
    return new NotificationMapper();
  }
}
