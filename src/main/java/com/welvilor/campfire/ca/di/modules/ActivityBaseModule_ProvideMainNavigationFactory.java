/*
 * Obtains MainNavigation from an ActivityBaseModule on demand. The instance method get and the two
 * static methods all end in one call to provideMainNavigation guarded by a null check.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideMainNavigationFactory implements Factory<MainNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideMainNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public MainNavigation get() {
    // No result is stored, so whether callers share one MainNavigation depends entirely on what
    // the module method returns each time.
    return provideInstance(module);
  }

  public static MainNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideMainNavigation(module);
  }

  public static ActivityBaseModule_ProvideMainNavigationFactory create(ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideMainNavigationFactory(module);
  }

  public static MainNavigation proxyProvideMainNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideMainNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
