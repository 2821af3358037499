/*
 * Supplies the domain BadgeRepository by passing a BadgeDataRepository from its provider to
 * AppBaseModule.provideBadgeRepository. The result reaches callers under the BadgeRepository type.
 * get delegates to provideInstance, which resolves the dependency and calls the proxy. The proxy
 * invokes the module and rejects null. No instance is cached in this class.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.BadgeDataRepository;
import com.welvilor.domain.repositories.BadgeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideBadgeRepositoryFactory
    implements Factory<BadgeRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository; resolved on every get call.
   */
  private final Provider<BadgeDataRepository> badgeDataRepositoryProvider;

  public AppBaseModule_ProvideBadgeRepositoryFactory(
      AppBaseModule module,
      Provider<BadgeDataRepository> badgeDataRepositoryProvider) {
    this.module = module;
    this.badgeDataRepositoryProvider = badgeDataRepositoryProvider;
  }

  @Override
  public BadgeRepository get() {
    return provideInstance(module, badgeDataRepositoryProvider);
  }

  public static BadgeRepository provideInstance(
      AppBaseModule module,
      Provider<BadgeDataRepository> badgeDataRepositoryProvider) {
    // Resolution precedes the module call, so a failing provider leaves the module method
    // uncalled.
    return proxyProvideBadgeRepository(module, badgeDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideBadgeRepositoryFactory create(
      AppBaseModule module,
      Provider<BadgeDataRepository> badgeDataRepositoryProvider) {
    return new AppBaseModule_ProvideBadgeRepositoryFactory(module, badgeDataRepositoryProvider);
  }

  public static BadgeRepository proxyProvideBadgeRepository(AppBaseModule instance,
      BadgeDataRepository badgeDataRepository) {
    // A null repository from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBadgeRepository(badgeDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
