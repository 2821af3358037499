/*
 * Provides QuestMapper objects via dagger.internal.Factory: get() constructs a fresh one through
 * provideInstance() on every call, and create() returns the same static factory each time.
 */
package com.welvilor.dataproviders.mapper.quest;

import dagger.internal.Factory;

public final class QuestMapper_Factory implements Factory<QuestMapper> {
  private static final QuestMapper_Factory INSTANCE = new QuestMapper_Factory();

  @Override
  public QuestMapper get() {
    return provideInstance();
  }

  public static QuestMapper provideInstance() {
    return new QuestMapper();
  }

  public static QuestMapper_Factory create() {
    return INSTANCE;
  }

  public static QuestMapper newQuestMapper() {
    return new QuestMapper();
  }
}
