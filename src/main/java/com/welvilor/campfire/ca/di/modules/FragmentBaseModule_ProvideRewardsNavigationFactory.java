/*
 * Returns the RewardsNavigation from FragmentBaseModule.provideRewardsNavigation. get delegates to
 * provideInstance, which calls proxyProvideRewardsNavigation with the stored module. No value is
 * kept between calls.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideRewardsNavigationFactory implements Factory<RewardsNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideRewardsNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public RewardsNavigation get() {
    return provideInstance(module);
  }

  public static RewardsNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideRewardsNavigation(module);
  }

  public static FragmentBaseModule_ProvideRewardsNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideRewardsNavigationFactory(module);
  }

  public static RewardsNavigation proxyProvideRewardsNavigation(FragmentBaseModule instance) {
    // A null from provideRewardsNavigation is rejected with a NullPointerException holding this
    // message.
    return Preconditions.checkNotNull(instance.provideRewardsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
