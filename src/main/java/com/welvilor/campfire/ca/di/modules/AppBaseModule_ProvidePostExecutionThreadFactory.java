/*
 * Supplies the PostExecutionThread interface by passing a UIThread to
 * AppBaseModule.providePostExecutionThread. get() resolves the UIThread through its provider
 * inside provideInstance, then the static proxy calls the module and returns its result only if it
 * is not null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.executor.UIThread;
import com.welvilor.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppBaseModule module;

  /**
   * Asked for a UIThread on every get(); this class holds no reference to the resolved object.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppBaseModule_ProvidePostExecutionThreadFactory(
      AppBaseModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(
      AppBaseModule module, Provider<UIThread> uiThreadProvider) {
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static AppBaseModule_ProvidePostExecutionThreadFactory create(
      AppBaseModule module, Provider<UIThread> uiThreadProvider) {
    return new AppBaseModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(
      AppBaseModule instance, UIThread uiThread) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
