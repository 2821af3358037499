/*
 * Builds QuestDataRepository objects for Dagger from three providers: a data factory, a quest
 * mapper and a quest details mapper. The factory keeps the providers it is given. On each get() it
 * asks every provider for a value and passes the three results to the repository constructor in
 * that fixed order, so each call yields a new repository. The static create wraps providers into a
 * factory, provideInstance does one build from providers, and newQuestDataRepository builds from
 * instances the caller already holds.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper;
import com.welvilor.dataproviders.mapper.quest.QuestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestDataRepository_Factory implements Factory<QuestDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<QuestMapper> questMapperProvider;

  private final Provider<QuestDetailsMapper> questDetailsMapperProvider;

  public QuestDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<QuestMapper> questMapperProvider,
      Provider<QuestDetailsMapper> questDetailsMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.questMapperProvider = questMapperProvider;
    this.questDetailsMapperProvider = questDetailsMapperProvider;
  }

  @Override
  public QuestDataRepository get() {
    // Nothing is cached here, so two calls to get() construct two separate repositories, each
    // built from whatever the providers return at that moment.
    return provideInstance(dataFactoryProvider, questMapperProvider, questDetailsMapperProvider);
  }

  public static QuestDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<QuestMapper> questMapperProvider,
      Provider<QuestDetailsMapper> questDetailsMapperProvider) {
    return new QuestDataRepository(dataFactoryProvider.get(), questMapperProvider.get(), questDetailsMapperProvider.get());
  }

  public static QuestDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider,
      Provider<QuestMapper> questMapperProvider,
      Provider<QuestDetailsMapper> questDetailsMapperProvider) {
    return new QuestDataRepository_Factory(dataFactoryProvider, questMapperProvider, questDetailsMapperProvider);
  }

  public static QuestDataRepository newQuestDataRepository(DataFactory dataFactory,
      QuestMapper questMapper, QuestDetailsMapper questDetailsMapper) {
    return new QuestDataRepository(dataFactory, questMapper, questDetailsMapper);
  }
}
