/*
 * Supplies the domain AnalyticsRepository by resolving an AnalyticsDataRepository and passing it
 * to AppBaseModule.provideAnalyticsRepository. Callers receive the module's result under the
 * AnalyticsRepository type. get calls provideInstance, which fetches the data repository and then
 * calls the proxy. The proxy invokes the module and rejects null. No instance is cached here, so
 * every get call runs the module method again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.AnalyticsDataRepository;
import com.welvilor.domain.repositories.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAnalyticsRepositoryFactory
    implements Factory<AnalyticsRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository passed to the module on each get.
   */
  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  public AppBaseModule_ProvideAnalyticsRepositoryFactory(
      AppBaseModule module,
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    this.module = module;
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideInstance(module, analyticsDataRepositoryProvider);
  }

  public static AnalyticsRepository provideInstance(
      AppBaseModule module,
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    // Resolution happens before the module method; if the provider throws, the module is not
    // called.
    return proxyProvideAnalyticsRepository(module, analyticsDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideAnalyticsRepositoryFactory create(
      AppBaseModule module,
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    return new AppBaseModule_ProvideAnalyticsRepositoryFactory(module, analyticsDataRepositoryProvider);
  }

  public static AnalyticsRepository proxyProvideAnalyticsRepository(AppBaseModule instance,
      AnalyticsDataRepository analyticsDataRepository) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideAnalyticsRepository(analyticsDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
