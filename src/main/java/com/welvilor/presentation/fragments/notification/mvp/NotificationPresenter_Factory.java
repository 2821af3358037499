/*
 * Builds NotificationPresenter objects for Dagger from three Providers: dismiss one notification,
 * dismiss all notifications and view a notification. An instance made by create() or the
 * constructor keeps the providers. Its get() goes through the static provideInstance, so both
 * routes build the presenter in the same way. Each build asks every provider once and passes the
 * results in constructor order.
 */
package com.welvilor.presentation.fragments.notification.mvp;

import com.welvilor.domain.usecases.notification.DismissAllNotificationsUseCase;
import com.welvilor.domain.usecases.notification.DismissNotificationUseCase;
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory
    implements Factory<NotificationPresenter> {
  /**
   * Kept as Providers so that each get() fetches values then, not when the factory is made.
   */
  private final Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider;

  private final Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider;

  private final Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider;

  public NotificationPresenter_Factory(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    this.dismissNotificationUseCaseProvider = dismissNotificationUseCaseProvider;
    this.dismissAllNotificationsUseCaseProvider = dismissAllNotificationsUseCaseProvider;
    this.viewNotificationUseCaseProvider = viewNotificationUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Delegates to the static path instead of repeating the constructor call.
    return provideInstance(dismissNotificationUseCaseProvider, dismissAllNotificationsUseCaseProvider, viewNotificationUseCaseProvider);
  }

  public static NotificationPresenter provideInstance(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    // The order dismiss-one, dismiss-all, view must match the NotificationPresenter constructor.
    // Swapping the two dismiss arguments would not compile, because their types differ.
    return new NotificationPresenter(dismissNotificationUseCaseProvider.get(), dismissAllNotificationsUseCaseProvider.get(), viewNotificationUseCaseProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    // Only stores the providers. Nothing is fetched here.
    return new NotificationPresenter_Factory(dismissNotificationUseCaseProvider, dismissAllNotificationsUseCaseProvider, viewNotificationUseCaseProvider);
  }

  public static NotificationPresenter newNotificationPresenter(
      DismissNotificationUseCase dismissNotificationUseCase,
      DismissAllNotificationsUseCase dismissAllNotificationsUseCase,
      ViewNotificationUseCase viewNotificationUseCase) {
    // Takes already built use cases, for callers that hold them directly.
    return new NotificationPresenter(dismissNotificationUseCase, dismissAllNotificationsUseCase, viewNotificationUseCase);
  }
}
