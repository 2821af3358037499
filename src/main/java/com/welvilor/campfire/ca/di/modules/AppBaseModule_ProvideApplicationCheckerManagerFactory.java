/*
 * Supplies an ApplicationCheckerManager by fetching an ApplicationCheckerService and passing it to
 * AppBaseModule.provideApplicationCheckerManager. get forwards to provideInstance, which resolves
 * the service and calls the proxy. The proxy invokes the module and rejects a null return. The
 * module and provider never change after construction, and because nothing is cached, each get
 * call builds through the module again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.managers.ApplicationCheckerManager;
import com.welvilor.campfire.ca.services.ApplicationCheckerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideApplicationCheckerManagerFactory
    implements Factory<ApplicationCheckerManager> {
  private final AppBaseModule module;

  /**
   * Source of the service argument; resolved anew on every get call.
   */
  private final Provider<ApplicationCheckerService> applicationCheckerServiceProvider;

  public AppBaseModule_ProvideApplicationCheckerManagerFactory(
      AppBaseModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    this.module = module;
    this.applicationCheckerServiceProvider = applicationCheckerServiceProvider;
  }

  @Override
  public ApplicationCheckerManager get() {
    return provideInstance(module, applicationCheckerServiceProvider);
  }

  public static ApplicationCheckerManager provideInstance(
      AppBaseModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    // The service is resolved before the module is called, so an exception from its provider stops
    // the build early.
    return proxyProvideApplicationCheckerManager(module, applicationCheckerServiceProvider.get());
  }

  public static AppBaseModule_ProvideApplicationCheckerManagerFactory create(
      AppBaseModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    return new AppBaseModule_ProvideApplicationCheckerManagerFactory(module, applicationCheckerServiceProvider);
  }

  public static ApplicationCheckerManager proxyProvideApplicationCheckerManager(AppBaseModule instance,
      ApplicationCheckerService applicationCheckerService) {
    // A null manager from the module raises NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideApplicationCheckerManager(applicationCheckerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
