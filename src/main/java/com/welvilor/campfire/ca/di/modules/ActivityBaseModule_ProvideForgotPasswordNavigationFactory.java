/*
 * Yields a ForgotPasswordNavigation by calling the held ActivityBaseModule. get forwards to the
 * static provideInstance, which forwards to the static proxy, and the proxy is where the module is
 * actually invoked and its result is checked for null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.forgot_password.navigation.ForgotPasswordNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideForgotPasswordNavigationFactory implements Factory<ForgotPasswordNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideForgotPasswordNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordNavigation get() {
    return provideInstance(module);
  }

  public static ForgotPasswordNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideForgotPasswordNavigation(module);
  }

  public static ActivityBaseModule_ProvideForgotPasswordNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideForgotPasswordNavigationFactory(module);
  }

  public static ForgotPasswordNavigation proxyProvideForgotPasswordNavigation(
      ActivityBaseModule instance) {
    // A null from the module method ends in a NullPointerException with this message rather than a
    // null dependency.
    return Preconditions.checkNotNull(instance.provideForgotPasswordNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
