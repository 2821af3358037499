/*
 * Returns the ShopNavigation from FragmentBaseModule.provideShopNavigation. get, provideInstance
 * and proxyProvideShopNavigation pass straight through to the module, and each call asks it again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.shop.navigation.ShopNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideShopNavigationFactory implements Factory<ShopNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideShopNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public ShopNavigation get() {
    return provideInstance(module);
  }

  public static ShopNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideShopNavigation(module);
  }

  public static FragmentBaseModule_ProvideShopNavigationFactory create(FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideShopNavigationFactory(module);
  }

  public static ShopNavigation proxyProvideShopNavigation(FragmentBaseModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideShopNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
