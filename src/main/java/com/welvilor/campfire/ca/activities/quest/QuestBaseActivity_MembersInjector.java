/*
 * Gives a QuestBaseActivity its navigation from a provider captured at construction. injectMembers
 * calls get() once per invocation and stores the result through injectNavigation, so repeated
 * injection overwrites the field.
 */
package com.welvilor.campfire.ca.activities.quest;

import com.welvilor.campfire.ca.activities.quest.navigation.QuestNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of QuestBaseActivity: navigation.
 */
public final class QuestBaseActivity_MembersInjector implements MembersInjector<QuestBaseActivity> {
  private final Provider<QuestNavigation> navigationProvider;

  public QuestBaseActivity_MembersInjector(Provider<QuestNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<QuestBaseActivity> create(
      Provider<QuestNavigation> navigationProvider) {
    return new QuestBaseActivity_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(QuestBaseActivity instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(QuestBaseActivity instance, QuestNavigation navigation) {
    // No null check: a null instance throws NullPointerException, and a null navigation is stored.
    instance.navigation = navigation;
  }
}
