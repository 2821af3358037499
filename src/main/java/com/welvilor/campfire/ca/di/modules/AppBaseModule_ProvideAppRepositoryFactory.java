/*
 * Supplies the domain AppRepository by passing an AppDataRepository from its provider to
 * AppBaseModule.provideAppRepository. The result is exposed under the AppRepository type. Control
 * goes get, provideInstance, then the proxy, which calls the module and null-checks. This class
 * keeps no instance between calls.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.AppDataRepository;
import com.welvilor.domain.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository; resolved once per get call.
   */
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public AppBaseModule_ProvideAppRepositoryFactory(
      AppBaseModule module,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.module = module;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public AppRepository get() {
    return provideInstance(module, appDataRepositoryProvider);
  }

  public static AppRepository provideInstance(
      AppBaseModule module,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    // The data repository is fetched first; a provider failure means the module method never runs.
    return proxyProvideAppRepository(module, appDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideAppRepositoryFactory create(
      AppBaseModule module,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new AppBaseModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
  }

  public static AppRepository proxyProvideAppRepository(AppBaseModule instance,
      AppDataRepository appDataRepository) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppRepository(appDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
