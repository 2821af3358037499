/*
 * Returns the HomeNavigation from FragmentBaseModule.provideHomeNavigation. get runs through
 * provideInstance and proxyProvideHomeNavigation, and the module is consulted anew on every call.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.home.navigation.HomeNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideHomeNavigationFactory implements Factory<HomeNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideHomeNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigation get() {
    return provideInstance(module);
  }

  public static HomeNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideHomeNavigation(module);
  }

  public static FragmentBaseModule_ProvideHomeNavigationFactory create(FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideHomeNavigationFactory(module);
  }

  public static HomeNavigation proxyProvideHomeNavigation(FragmentBaseModule instance) {
    // The module must not return null, otherwise this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideHomeNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
