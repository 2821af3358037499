/*
 * Supplies an AnalyticsManager built by AppBaseModule.provideAnalyticsManager from an
 * AnalyticsService and a FirebaseAnalytics instance. get hands off to provideInstance, which
 * resolves both dependencies and then calls the proxy. The proxy calls the module and refuses a
 * null result. The module and providers are final fields, and no manager is stored, so each get
 * call produces a new module call.
 */
package com.welvilor.campfire.ca.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.campfire.ca.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final AppBaseModule module;

  /**
   * Source of the service argument; resolved on every get call.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Source of the FirebaseAnalytics argument, resolved after the service on each call.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AppBaseModule_ProvideAnalyticsManagerFactory(
      AppBaseModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, analyticsServiceProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsManager provideInstance(
      AppBaseModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // The service is fetched before FirebaseAnalytics because arguments are evaluated left to
    // right. An exception from either provider prevents the module call.
    return proxyProvideAnalyticsManager(module, analyticsServiceProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AppBaseModule_ProvideAnalyticsManagerFactory create(
      AppBaseModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AppBaseModule_ProvideAnalyticsManagerFactory(module, analyticsServiceProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsManager proxyProvideAnalyticsManager(AppBaseModule instance,
      AnalyticsService analyticsService, FirebaseAnalytics firebaseAnalytics) {
    // A null manager from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(analyticsService, firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
