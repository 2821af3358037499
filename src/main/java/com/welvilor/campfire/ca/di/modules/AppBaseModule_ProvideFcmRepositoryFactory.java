/*
 * Exposes the FcmRepository interface by giving an FcmDataRepository to
 * AppBaseModule.provideFcmRepository, which decides what object stands behind the interface.
 * Requests go from get() through provideInstance, which resolves the data repository, to the
 * static proxy that calls the module and rejects null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.FcmDataRepository;
import com.welvilor.domain.repositories.FcmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideFcmRepositoryFactory implements Factory<FcmRepository> {
  private final AppBaseModule module;

  private final Provider<FcmDataRepository> fcmDataRepositoryProvider;

  public AppBaseModule_ProvideFcmRepositoryFactory(
      AppBaseModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    this.module = module;
    this.fcmDataRepositoryProvider = fcmDataRepositoryProvider;
  }

  @Override
  public FcmRepository get() {
    return provideInstance(module, fcmDataRepositoryProvider);
  }

  public static FcmRepository provideInstance(
      AppBaseModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    return proxyProvideFcmRepository(module, fcmDataRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the provider without calling it, so building
   * the factory resolves no dependencies.
   */
  public static AppBaseModule_ProvideFcmRepositoryFactory create(
      AppBaseModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    return new AppBaseModule_ProvideFcmRepositoryFactory(module, fcmDataRepositoryProvider);
  }

  public static FcmRepository proxyProvideFcmRepository(
      AppBaseModule instance, FcmDataRepository fcmDataRepository) {
    // A null return here throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideFcmRepository(fcmDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
