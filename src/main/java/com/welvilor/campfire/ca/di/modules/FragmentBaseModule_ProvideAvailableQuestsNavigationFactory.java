/*
 * Returns the AvailableQuestsNavigation from FragmentBaseModule.provideAvailableQuestsNavigation.
 * get, provideInstance and proxyProvideAvailableQuestsNavigation pass through to the module in
 * turn. The factory keeps no state beyond the module reference, so it caches nothing.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.quest.available_quests.navigation.AvailableQuestsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideAvailableQuestsNavigationFactory implements Factory<AvailableQuestsNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideAvailableQuestsNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public AvailableQuestsNavigation get() {
    return provideInstance(module);
  }

  public static AvailableQuestsNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideAvailableQuestsNavigation(module);
  }

  public static FragmentBaseModule_ProvideAvailableQuestsNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideAvailableQuestsNavigationFactory(module);
  }

  public static AvailableQuestsNavigation proxyProvideAvailableQuestsNavigation(
      FragmentBaseModule instance) {
    // If the module returns null, this check throws a NullPointerException with the message shown
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideAvailableQuestsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
