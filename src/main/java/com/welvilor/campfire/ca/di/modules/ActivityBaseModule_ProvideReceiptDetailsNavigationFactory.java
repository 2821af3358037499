/*
 * Delivers a ReceiptDetailsNavigation by asking the ActivityBaseModule stored at construction. A
 * request passes from get to the static provideInstance and then to the static proxy, which holds
 * the module call and the null check that stops a null reaching consumers.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.receipt_details.navigation.ReceiptDetailsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideReceiptDetailsNavigationFactory implements Factory<ReceiptDetailsNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideReceiptDetailsNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public ReceiptDetailsNavigation get() {
    return provideInstance(module);
  }

  public static ReceiptDetailsNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideReceiptDetailsNavigation(module);
  }

  public static ActivityBaseModule_ProvideReceiptDetailsNavigationFactory create(
      ActivityBaseModule module) {
    // Static way to build the factory, identical in effect to calling the constructor.
    return new ActivityBaseModule_ProvideReceiptDetailsNavigationFactory(module);
  }

  public static ReceiptDetailsNavigation proxyProvideReceiptDetailsNavigation(
      ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideReceiptDetailsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
