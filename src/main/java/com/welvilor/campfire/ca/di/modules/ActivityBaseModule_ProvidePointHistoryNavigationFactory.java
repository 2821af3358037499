/*
 * Provides a PointHistoryNavigation by forwarding each request to the ActivityBaseModule kept in
 * its field. The static provideInstance and proxy methods need only a module argument, so they can
 * be called without creating this factory.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.point_history.navigation.PointHistoryNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvidePointHistoryNavigationFactory implements Factory<PointHistoryNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvidePointHistoryNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public PointHistoryNavigation get() {
    return provideInstance(module);
  }

  public static PointHistoryNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvidePointHistoryNavigation(module);
  }

  public static ActivityBaseModule_ProvidePointHistoryNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvidePointHistoryNavigationFactory(module);
  }

  public static PointHistoryNavigation proxyProvidePointHistoryNavigation(
      ActivityBaseModule instance) {
    // If providePointHistoryNavigation returns null, the check throws with this message, so
    // injection fails at once instead of handing out null.
    return Preconditions.checkNotNull(instance.providePointHistoryNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
