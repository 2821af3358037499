/*
 * Returns the NotAvailableQuestsNavigation from
 * FragmentBaseModule.provideNotAvailableQuestsNavigation. get, provideInstance and
 * proxyProvideNotAvailableQuestsNavigation form a straight chain to the module. Because nothing is
 * cached, every get asks the module again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation.NotAvailableQuestsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory implements Factory<NotAvailableQuestsNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public NotAvailableQuestsNavigation get() {
    return provideInstance(module);
  }

  public static NotAvailableQuestsNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideNotAvailableQuestsNavigation(module);
  }

  public static FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory(module);
  }

  public static NotAvailableQuestsNavigation proxyProvideNotAvailableQuestsNavigation(
      FragmentBaseModule instance) {
    // If the module method gives back null, this throws a NullPointerException with the stated
    // message, so a null never reaches the code that requested the navigation.
    return Preconditions.checkNotNull(instance.provideNotAvailableQuestsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
