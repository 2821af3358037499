/*
 * Dagger factory that reads the Context from the AppBaseModule it holds on each get(), through
 * provideInstance and the static proxy method; no instance is kept here.
 */
package com.welvilor.campfire.ca.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from AppBaseModule.provideApplicationContext.
 */
public final class AppBaseModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideApplicationContextFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppBaseModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppBaseModule_ProvideApplicationContextFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(AppBaseModule instance) {
    // A null Context from the module fails here with a NullPointerException instead of reaching
    // the injected class.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
