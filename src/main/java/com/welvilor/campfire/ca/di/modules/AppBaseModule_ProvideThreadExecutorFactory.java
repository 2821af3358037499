/*
 * Supplies a ThreadExecutor by passing a JobExecutor to AppBaseModule.provideThreadExecutor. get
 * delegates to the static provideInstance, which reads the JobExecutor provider each time and then
 * calls proxyProvideThreadExecutor. The static entry points let callers build the value without
 * holding a factory instance.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.executor.JobExecutor;
import com.welvilor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppBaseModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AppBaseModule_ProvideThreadExecutorFactory(AppBaseModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(AppBaseModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    // The JobExecutor is fetched on each call, so any reuse of the executor comes from the
    // provider, not from this factory.
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AppBaseModule_ProvideThreadExecutorFactory create(AppBaseModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppBaseModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(AppBaseModule instance,
      JobExecutor jobExecutor) {
    // A null executor from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
