/*
 * Supplies QuestDetailsMapper objects through dagger.internal.Factory; get(), provideInstance()
 * and newQuestDetailsMapper() each construct a new mapper, and create() returns a single factory
 * object shared by all callers.
 */
package com.welvilor.dataproviders.mapper.quest;

import dagger.internal.Factory;

public final class QuestDetailsMapper_Factory implements Factory<QuestDetailsMapper> {
  private static final QuestDetailsMapper_Factory INSTANCE = new QuestDetailsMapper_Factory();

  @Override
  public QuestDetailsMapper get() {
    return provideInstance();
  }

  public static QuestDetailsMapper provideInstance() {
    return new QuestDetailsMapper();
  }

  public static QuestDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static QuestDetailsMapper newQuestDetailsMapper() {
    return new QuestDetailsMapper();
  }
}
