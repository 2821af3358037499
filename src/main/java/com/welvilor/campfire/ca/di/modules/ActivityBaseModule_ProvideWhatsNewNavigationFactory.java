/*
 * Hands WhatsNewNavigation to the dependency graph by passing every get to the static chain of
 * provideInstance and the proxy, which calls the stored ActivityBaseModule and rejects a null
 * answer.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.whats_new.navigation.WhatsNewNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideWhatsNewNavigationFactory implements Factory<WhatsNewNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideWhatsNewNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public WhatsNewNavigation get() {
    // Results are not remembered, so each call asks the module again.
    return provideInstance(module);
  }

  public static WhatsNewNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideWhatsNewNavigation(module);
  }

  /**
   * Static alternative to the constructor with the same outcome.
   */
  public static ActivityBaseModule_ProvideWhatsNewNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideWhatsNewNavigationFactory(module);
  }

  public static WhatsNewNavigation proxyProvideWhatsNewNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideWhatsNewNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
