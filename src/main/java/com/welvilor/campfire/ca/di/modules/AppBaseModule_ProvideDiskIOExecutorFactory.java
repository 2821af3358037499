/*
 * Supplies a DiskIOExecutor by handing an IOExecutor, pulled from its provider on each request, to
 * AppBaseModule.provideDiskIOExecutor and returning that result. get() runs provideInstance, which
 * resolves the dependency and passes it to the static proxy that performs the module call and the
 * null check.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.executor.IOExecutor;
import com.welvilor.domain.executor.DiskIOExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideDiskIOExecutorFactory implements Factory<DiskIOExecutor> {
  private final AppBaseModule module;

  /**
   * Resolved only inside get(), never at construction, so each request asks this provider again.
   */
  private final Provider<IOExecutor> iOExecutorProvider;

  public AppBaseModule_ProvideDiskIOExecutorFactory(
      AppBaseModule module, Provider<IOExecutor> iOExecutorProvider) {
    this.module = module;
    this.iOExecutorProvider = iOExecutorProvider;
  }

  @Override
  public DiskIOExecutor get() {
    return provideInstance(module, iOExecutorProvider);
  }

  public static DiskIOExecutor provideInstance(
      AppBaseModule module, Provider<IOExecutor> iOExecutorProvider) {
    return proxyProvideDiskIOExecutor(module, iOExecutorProvider.get());
  }

  public static AppBaseModule_ProvideDiskIOExecutorFactory create(
      AppBaseModule module, Provider<IOExecutor> iOExecutorProvider) {
    return new AppBaseModule_ProvideDiskIOExecutorFactory(module, iOExecutorProvider);
  }

  public static DiskIOExecutor proxyProvideDiskIOExecutor(AppBaseModule instance, IOExecutor iOExecutor) {
    // A null from the module method throws NullPointerException carrying the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.provideDiskIOExecutor(iOExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
