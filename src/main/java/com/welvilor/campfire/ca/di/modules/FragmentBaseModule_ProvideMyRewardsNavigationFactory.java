/*
 * Returns the MyRewardsNavigation from FragmentBaseModule.provideMyRewardsNavigation. get
 * delegates to the static provideInstance, which calls proxyProvideMyRewardsNavigation on the
 * stored module. No instance is remembered between calls.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation.MyRewardsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideMyRewardsNavigationFactory implements Factory<MyRewardsNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideMyRewardsNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public MyRewardsNavigation get() {
    return provideInstance(module);
  }

  public static MyRewardsNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideMyRewardsNavigation(module);
  }

  public static FragmentBaseModule_ProvideMyRewardsNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideMyRewardsNavigationFactory(module);
  }

  public static MyRewardsNavigation proxyProvideMyRewardsNavigation(FragmentBaseModule instance) {
    // A null from provideMyRewardsNavigation is turned into a NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.provideMyRewardsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
