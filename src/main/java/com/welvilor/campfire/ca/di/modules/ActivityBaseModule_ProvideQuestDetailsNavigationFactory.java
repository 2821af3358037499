/*
 * Creates QuestDetailsNavigation values for injection: get passes the stored ActivityBaseModule to
 * provideInstance, which passes it to the proxy, where provideQuestDetailsNavigation is called and
 * its result null-checked.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.quest_details.navigation.QuestDetailsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideQuestDetailsNavigationFactory implements Factory<QuestDetailsNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideQuestDetailsNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public QuestDetailsNavigation get() {
    // Each call reaches the module anew, since this class keeps no copy of an earlier result.
    return provideInstance(module);
  }

  public static QuestDetailsNavigation provideInstance(ActivityBaseModule module) {
    // A caller holding just a module gets the same result here as from get.
    return proxyProvideQuestDetailsNavigation(module);
  }

  public static ActivityBaseModule_ProvideQuestDetailsNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideQuestDetailsNavigationFactory(module);
  }

  public static QuestDetailsNavigation proxyProvideQuestDetailsNavigation(
      ActivityBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideQuestDetailsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
