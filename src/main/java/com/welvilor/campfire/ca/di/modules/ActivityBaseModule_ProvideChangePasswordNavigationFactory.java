/*
 * Hands out a ChangePasswordNavigation by asking the held ActivityBaseModule for one and refusing
 * a null answer. A call runs from get to the static provideInstance and then to the static proxy
 * method, so the same lookup can be reached with or without a factory instance.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.change_password.navigation.ChangePasswordNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideChangePasswordNavigationFactory implements Factory<ChangePasswordNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideChangePasswordNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordNavigation get() {
    // Nothing is cached here, so each get call invokes the module method again.
    return provideInstance(module);
  }

  public static ChangePasswordNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideChangePasswordNavigation(module);
  }

  public static ActivityBaseModule_ProvideChangePasswordNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideChangePasswordNavigationFactory(module);
  }

  public static ChangePasswordNavigation proxyProvideChangePasswordNavigation(
      ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideChangePasswordNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
