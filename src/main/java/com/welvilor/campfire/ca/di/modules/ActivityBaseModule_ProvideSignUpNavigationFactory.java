/*
 * Answers requests for SignUpNavigation by calling the held ActivityBaseModule's
 * provideSignUpNavigation via provideInstance and the proxy method, which turns a null result into
 * a NullPointerException.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.signup.navigation.SignUpNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideSignUpNavigationFactory implements Factory<SignUpNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideSignUpNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public SignUpNavigation get() {
    // No caching happens at this level, so repeated calls repeat the module call.
    return provideInstance(module);
  }

  public static SignUpNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideSignUpNavigation(module);
  }

  /**
   * Same as the constructor; the module is stored for use by later get calls.
   */
  public static ActivityBaseModule_ProvideSignUpNavigationFactory create(ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideSignUpNavigationFactory(module);
  }

  public static SignUpNavigation proxyProvideSignUpNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideSignUpNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
