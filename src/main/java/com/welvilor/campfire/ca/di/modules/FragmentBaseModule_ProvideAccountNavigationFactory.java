/*
 * Returns the AccountNavigation from FragmentBaseModule.provideAccountNavigation, which takes no
 * arguments. get calls provideInstance, which calls proxyProvideAccountNavigation on the stored
 * module, so each call reaches the module again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.account.navigation.AccountNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideAccountNavigationFactory implements Factory<AccountNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideAccountNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public AccountNavigation get() {
    return provideInstance(module);
  }

  public static AccountNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideAccountNavigation(module);
  }

  public static FragmentBaseModule_ProvideAccountNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideAccountNavigationFactory(module);
  }

  public static AccountNavigation proxyProvideAccountNavigation(FragmentBaseModule instance) {
    // A null navigation object from the module ends in a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAccountNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
