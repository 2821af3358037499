/*
 * Builds a NotificationManager from two dependencies, a NotificationService and an
 * AnalyticsManager, via AppBaseModule.provideNotificationManager. get() forwards both providers to
 * provideInstance, which resolves them and passes the resulting objects to the static proxy, where
 * the module call and null check happen. Nothing is cached, so each get() repeats both lookups and
 * the module call.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.campfire.ca.managers.NotificationManager;
import com.welvilor.campfire.ca.services.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppBaseModule module;

  /**
   * Resolved before the analytics provider on every request.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppBaseModule_ProvideNotificationManagerFactory(
      AppBaseModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module, notificationServiceProvider, analyticsManagerProvider);
  }

  public static NotificationManager provideInstance(
      AppBaseModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates arguments left to right, so the NotificationService is obtained first; if its
    // provider throws, the AnalyticsManager provider is never asked.
    return proxyProvideNotificationManager(module, notificationServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static AppBaseModule_ProvideNotificationManagerFactory create(
      AppBaseModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppBaseModule_ProvideNotificationManagerFactory(module, notificationServiceProvider, analyticsManagerProvider);
  }

  /**
   * Accepts already resolved objects, letting a caller bypass both providers.
   */
  public static NotificationManager proxyProvideNotificationManager(
      AppBaseModule instance,
      NotificationService notificationService,
      AnalyticsManager analyticsManager) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideNotificationManager(notificationService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
