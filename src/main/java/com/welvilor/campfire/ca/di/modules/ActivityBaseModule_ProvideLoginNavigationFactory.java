/*
 * Serves LoginNavigation instances by passing each get to provideInstance and then to the static
 * proxy, which calls the module's provideLoginNavigation and rejects null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.login.navigation.LoginNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideLoginNavigationFactory implements Factory<LoginNavigation> {
  /**
   * The only state, set once by the constructor or by create and shared by every later get call.
   */
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideLoginNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public LoginNavigation get() {
    return provideInstance(module);
  }

  public static LoginNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideLoginNavigation(module);
  }

  public static ActivityBaseModule_ProvideLoginNavigationFactory create(ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideLoginNavigationFactory(module);
  }

  public static LoginNavigation proxyProvideLoginNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
