/*
 * Gives the dependency graph an OnboardingNavigation taken from the held ActivityBaseModule. get
 * goes through provideInstance to the proxy method, which is the single place the module is called
 * and a null return is turned into a NullPointerException.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.onboarding.navigation.OnboardingNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideOnboardingNavigationFactory implements Factory<OnboardingNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideOnboardingNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public OnboardingNavigation get() {
    return provideInstance(module);
  }

  public static OnboardingNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideOnboardingNavigation(module);
  }

  /**
   * Equivalent to the public constructor; both keep the module for later get calls.
   */
  public static ActivityBaseModule_ProvideOnboardingNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideOnboardingNavigationFactory(module);
  }

  public static OnboardingNavigation proxyProvideOnboardingNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideOnboardingNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
