/*
 * Produces a FeedbackNavigation for injection by delegating to the ActivityBaseModule given at
 * construction. get, provideInstance and the proxy method form a chain that ends in the module
 * call plus a null check.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.feedback.navigation.FeedbackNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideFeedbackNavigationFactory implements Factory<FeedbackNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideFeedbackNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public FeedbackNavigation get() {
    // Repeated get calls are not memoized, so each one reaches the module again through the static
    // chain.
    return provideInstance(module);
  }

  public static FeedbackNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideFeedbackNavigation(module);
  }

  public static ActivityBaseModule_ProvideFeedbackNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideFeedbackNavigationFactory(module);
  }

  public static FeedbackNavigation proxyProvideFeedbackNavigation(ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
