/*
 * Returns the NotificationNavigation from FragmentBaseModule.provideNotificationNavigation. get
 * calls provideInstance, which calls proxyProvideNotificationNavigation on the module held by the
 * factory. The static methods also work without a factory instance.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.notification.navigation.NotificationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideNotificationNavigationFactory implements Factory<NotificationNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideNotificationNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public NotificationNavigation get() {
    return provideInstance(module);
  }

  public static NotificationNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideNotificationNavigation(module);
  }

  public static FragmentBaseModule_ProvideNotificationNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideNotificationNavigationFactory(module);
  }

  public static NotificationNavigation proxyProvideNotificationNavigation(
      FragmentBaseModule instance) {
    // A null navigation value from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
