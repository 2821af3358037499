/*
 * Exposes the Application held by AppBaseModule, reached through get, provideInstance and the
 * proxy, which calls module.application(). There are no dependencies, and each get call asks the
 * module again.
 */
package com.welvilor.campfire.ca.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppBaseModule_ApplicationFactory implements Factory<Application> {
  private final AppBaseModule module;

  public AppBaseModule_ApplicationFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppBaseModule module) {
    return proxyApplication(module);
  }

  public static AppBaseModule_ApplicationFactory create(AppBaseModule module) {
    return new AppBaseModule_ApplicationFactory(module);
  }

  public static Application proxyApplication(AppBaseModule instance) {
    // If the module yields null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
