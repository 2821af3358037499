/*
 * Returns the ReceiptNavigation from FragmentBaseModule.provideReceiptNavigation. get forwards
 * through provideInstance and proxyProvideReceiptNavigation, so the module is called on each
 * request and nothing is stored.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.receipt.navigation.ReceiptNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideReceiptNavigationFactory implements Factory<ReceiptNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideReceiptNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public ReceiptNavigation get() {
    return provideInstance(module);
  }

  public static ReceiptNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideReceiptNavigation(module);
  }

  public static FragmentBaseModule_ProvideReceiptNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideReceiptNavigationFactory(module);
  }

  public static ReceiptNavigation proxyProvideReceiptNavigation(FragmentBaseModule instance) {
    // The module result is checked, and a null raises a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideReceiptNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
