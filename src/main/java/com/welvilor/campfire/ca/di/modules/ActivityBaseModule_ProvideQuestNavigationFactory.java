/*
 * Supplies QuestNavigation through a three-step chain of get, provideInstance and the proxy
 * method, ending in the held ActivityBaseModule's provideQuestNavigation with a guard against
 * null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.quest.navigation.QuestNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideQuestNavigationFactory implements Factory<QuestNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideQuestNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public QuestNavigation get() {
    return provideInstance(module);
  }

  public static QuestNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideQuestNavigation(module);
  }

  public static ActivityBaseModule_ProvideQuestNavigationFactory create(ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideQuestNavigationFactory(module);
  }

  public static QuestNavigation proxyProvideQuestNavigation(ActivityBaseModule instance) {
    // Throws a NullPointerException with this message on a null module result; a non-null result
    // is returned as is.
    return Preconditions.checkNotNull(instance.provideQuestNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
