/*
 * Creates NotificationService objects for Dagger from three notification use cases: one for the
 * notification count, one for viewing a single notification and one for viewing the list. The
 * factory holds a Provider for each and resolves them only inside provideInstance, so building the
 * factory itself creates no use cases. get passes the stored Providers to provideInstance. create
 * and newNotificationService serve callers that hold Providers or finished use cases.
 */
package com.welvilor.campfire.ca.services;

import com.welvilor.domain.usecases.notification.GetNotificationCountUseCase;
import com.welvilor.domain.usecases.notification.ViewNotificationListUseCase;
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationService_Factory implements Factory<NotificationService> {
  /**
   * Providers are stored instead of use cases so that each get obtains them lazily; reuse across
   * calls is decided by whoever supplies the Providers.
   */
  private final Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider;

  private final Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider;

  private final Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider;

  public NotificationService_Factory(
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    this.getNotificationCountUseCaseProvider = getNotificationCountUseCaseProvider;
    this.viewNotificationUseCaseProvider = viewNotificationUseCaseProvider;
    this.viewNotificationListUseCaseProvider = viewNotificationListUseCaseProvider;
  }

  @Override
  public NotificationService get() {
    return provideInstance(getNotificationCountUseCaseProvider, viewNotificationUseCaseProvider, viewNotificationListUseCaseProvider);
  }

  public static NotificationService provideInstance(
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    // The Providers are called left to right in constructor order: count, single view, then list.
    // Each call yields a new service.
    return new NotificationService(getNotificationCountUseCaseProvider.get(), viewNotificationUseCaseProvider.get(), viewNotificationListUseCaseProvider.get());
  }

  public static NotificationService_Factory create(
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    return new NotificationService_Factory(getNotificationCountUseCaseProvider, viewNotificationUseCaseProvider, viewNotificationListUseCaseProvider);
  }

  public static NotificationService newNotificationService(
      GetNotificationCountUseCase getNotificationCountUseCase,
      ViewNotificationUseCase viewNotificationUseCase,
      ViewNotificationListUseCase viewNotificationListUseCase) {
    // Skips Providers for callers that already hold all three use cases and passes them straight
    // to the constructor in the same order.
    return new NotificationService(getNotificationCountUseCase, viewNotificationUseCase, viewNotificationListUseCase);
  }
}
