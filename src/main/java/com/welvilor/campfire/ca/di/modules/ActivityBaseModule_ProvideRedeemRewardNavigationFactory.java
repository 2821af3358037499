/*
 * Produces RedeemRewardNavigation objects on request from a kept ActivityBaseModule, with get,
 * provideInstance and the proxy method each handing on to the next until the module is called and
 * its result checked for null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideRedeemRewardNavigationFactory implements Factory<RedeemRewardNavigation> {
  /**
   * Never reassigned after construction, so all get calls use the same module.
   */
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideRedeemRewardNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public RedeemRewardNavigation get() {
    return provideInstance(module);
  }

  public static RedeemRewardNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideRedeemRewardNavigation(module);
  }

  public static ActivityBaseModule_ProvideRedeemRewardNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideRedeemRewardNavigationFactory(module);
  }

  public static RedeemRewardNavigation proxyProvideRedeemRewardNavigation(
      ActivityBaseModule instance) {
    // A null result makes the check throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRedeemRewardNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
