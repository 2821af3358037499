/*
 * Supplies a UseRewardNavigation from an ActivityBaseModule held since construction. get routes
 * through provideInstance into the proxy method, the one place the module is invoked and its
 * result tested for null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.use_reward.navigation.UseRewardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideUseRewardNavigationFactory implements Factory<UseRewardNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideUseRewardNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public UseRewardNavigation get() {
    return provideInstance(module);
  }

  public static UseRewardNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideUseRewardNavigation(module);
  }

  public static ActivityBaseModule_ProvideUseRewardNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideUseRewardNavigationFactory(module);
  }

  public static UseRewardNavigation proxyProvideUseRewardNavigation(ActivityBaseModule instance) {
    // When provideUseRewardNavigation yields null, checkNotNull throws with this message instead
    // of returning.
    return Preconditions.checkNotNull(instance.provideUseRewardNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
