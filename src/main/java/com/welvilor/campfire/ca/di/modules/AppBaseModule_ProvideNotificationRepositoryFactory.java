/*
 * Hands a NotificationDataRepository to AppBaseModule.provideNotificationRepository and returns
 * the result as a NotificationRepository. The call path is get(), then provideInstance to resolve
 * the data repository from its provider, then the static proxy that invokes the module and fails
 * on null. The class keeps no state beyond the module and provider set in the constructor.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.NotificationDataRepository;
import com.welvilor.domain.repositories.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final AppBaseModule module;

  /**
   * Not called at construction; only each get() resolves a NotificationDataRepository from it.
   */
  private final Provider<NotificationDataRepository> notificationDataRepositoryProvider;

  public AppBaseModule_ProvideNotificationRepositoryFactory(
      AppBaseModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    this.module = module;
    this.notificationDataRepositoryProvider = notificationDataRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(module, notificationDataRepositoryProvider);
  }

  public static NotificationRepository provideInstance(
      AppBaseModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    return proxyProvideNotificationRepository(module, notificationDataRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static AppBaseModule_ProvideNotificationRepositoryFactory create(
      AppBaseModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    return new AppBaseModule_ProvideNotificationRepositoryFactory(module, notificationDataRepositoryProvider);
  }

  public static NotificationRepository proxyProvideNotificationRepository(
      AppBaseModule instance, NotificationDataRepository notificationDataRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNotificationRepository(notificationDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
