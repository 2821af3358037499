/*
 * Builds an FcmManager by resolving an FcmService and passing it to
 * AppBaseModule.provideFcmManager. The chain runs from get() to provideInstance to
 * proxyProvideFcmManager, and nothing is cached here, so every get() invokes the module method
 * again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.managers.FcmManager;
import com.welvilor.campfire.ca.services.FcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideFcmManagerFactory implements Factory<FcmManager> {
  private final AppBaseModule module;

  private final Provider<FcmService> fcmServiceProvider;

  public AppBaseModule_ProvideFcmManagerFactory(
      AppBaseModule module, Provider<FcmService> fcmServiceProvider) {
    this.module = module;
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public FcmManager get() {
    return provideInstance(module, fcmServiceProvider);
  }

  public static FcmManager provideInstance(
      AppBaseModule module, Provider<FcmService> fcmServiceProvider) {
    // The FcmService is fetched before the module method runs, so a failure inside the provider
    // surfaces here and the module is never called.
    return proxyProvideFcmManager(module, fcmServiceProvider.get());
  }

  public static AppBaseModule_ProvideFcmManagerFactory create(
      AppBaseModule module, Provider<FcmService> fcmServiceProvider) {
    return new AppBaseModule_ProvideFcmManagerFactory(module, fcmServiceProvider);
  }

  public static FcmManager proxyProvideFcmManager(AppBaseModule instance, FcmService fcmService) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFcmManager(fcmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
