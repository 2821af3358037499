/*
 * Produces a QuestRepository by calling AppBaseModule.provideQuestRepository with a
 * QuestDataRepository resolved from a provider. Each get() passes through provideInstance, which
 * performs the resolution, and then the static proxy, which makes the module call and checks the
 * result. No result is cached, so repeated get() calls repeat the module call.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.QuestDataRepository;
import com.welvilor.domain.repositories.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideQuestRepositoryFactory implements Factory<QuestRepository> {
  private final AppBaseModule module;

  private final Provider<QuestDataRepository> questDataRepositoryProvider;

  public AppBaseModule_ProvideQuestRepositoryFactory(
      AppBaseModule module,
      Provider<QuestDataRepository> questDataRepositoryProvider) {
    this.module = module;
    this.questDataRepositoryProvider = questDataRepositoryProvider;
  }

  @Override
  public QuestRepository get() {
    return provideInstance(module, questDataRepositoryProvider);
  }

  public static QuestRepository provideInstance(
      AppBaseModule module,
      Provider<QuestDataRepository> questDataRepositoryProvider) {
    return proxyProvideQuestRepository(module, questDataRepositoryProvider.get());
  }

  /**
   * Stores module and provider unchanged; resolution waits for get().
   */
  public static AppBaseModule_ProvideQuestRepositoryFactory create(
      AppBaseModule module,
      Provider<QuestDataRepository> questDataRepositoryProvider) {
    return new AppBaseModule_ProvideQuestRepositoryFactory(module, questDataRepositoryProvider);
  }

  public static QuestRepository proxyProvideQuestRepository(
      AppBaseModule instance, QuestDataRepository questDataRepository) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideQuestRepository(questDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
